/*
 * Stand-in for the game's call.php server, which is not here: takes the POST that HttpURL sends
 * (reg_id and app_name, EUC-KR), keeps and prints each registration, and answers with what it
 * stored. Needs only the JDK: java stubs/server/callphp/CallServer.java [port]
 */
package callphp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallServer {

	// Each registration as "reg_id=...&app_name=...".
	public static final List<String> registrations = Collections.synchronizedList(new ArrayList<String>());

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/call.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				if (!"POST".equals(ex.getRequestMethod())) {
					ex.sendResponseHeaders(405, -1);
					return;
				}
				String regId = "";
				String appName = "";
				for (String pair : read(ex.getRequestBody()).split("&")) {
					String[] kv = pair.split("=", 2);
					String value = kv.length > 1 ? URLDecoder.decode(kv[1], "EUC-KR") : "";
					if (kv[0].equals("reg_id")) regId = value;
					if (kv[0].equals("app_name")) appName = value;
				}
				String stored = "reg_id=" + regId + "&app_name=" + appName;
				registrations.add(stored);
				System.out.println("registered " + stored);
				byte[] answer = stored.getBytes("EUC-KR");
				ex.sendResponseHeaders(200, answer.length);
				OutputStream out = ex.getResponseBody();
				out.write(answer);
				out.close();
			}
		});
		server.start();
		return server;
	}

	static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[1024];
		for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
		return buf.toString("EUC-KR");
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("call.php at http://127.0.0.1:" + server.getAddress().getPort() + "/call.php");
	}
}
