/*
 * Reports a device registration id to a server by POSTing it, with a fixed app name, as a form
 * body from a background thread, then prints the response. sendURL sets the shared threadSW flag
 * and starts a thread that calls send while the flag holds. send clears the flag both on success
 * and when it catches an exception, so one request is normally made per sendURL call.
 */
package com.jaldenix.jumpboy;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpURL {
 
    /**
     * Registration id sent as the reg_id field; set once by the constructor.
     */
    String R_ID;
    String APP_ID="JACO";
    private boolean threadSW=false;

    public HttpURL(String regId)
    {
    	this.R_ID=regId;
    }
    public void sendURL(){    	
    	threadSW=true;
    	Thread m_thread=new Thread(new Runnable() {
			@Override
			public void run() {
				try
				{
					while(threadSW)
					{
						send();
					}
				}catch(Exception e){}
			}
		});
    	m_thread.start();
    }
    
    public void send()
    {
    	try{
            // The target comes from the SERVER_URL system property, falling back to a fixed
            // address when it is unset.
            URL url = new URL(System.getProperty("SERVER_URL", "http://203.0.113.10/call.php"));
            HttpURLConnection huc = (HttpURLConnection) url.openConnection();
            huc.setDefaultUseCaches(false);
            huc.setDoInput(true);// 서버에서 읽기 모드로 지정   
            huc.setDoOutput(true);// 서버로 쓰기 모드 지정
            huc.setRequestMethod("POST");
            StringBuffer sb = new StringBuffer();
            
            //defining the parameter to send from client to server
            sb.append("reg_id").append("=").append(R_ID)
            .append("&");
            sb.append("app_name").append("=").append(APP_ID)
            .append("&");

            // The body is written in EUC-KR and the response is read in EUC-KR too.
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(huc.getOutputStream(),"EUC-KR"));
            
            pw.write(sb.toString());
            
            pw.flush();

            // getInputStream, called after the body is flushed, completes the request and blocks
            // until the server answers.
            BufferedReader bf = new BufferedReader(new InputStreamReader(huc.getInputStream(),"EUC-KR"));

            StringBuilder buff = new StringBuilder();

            String in;

            while((in = bf.readLine())!=null){
                             
                buff.append(in);

            }   
            bf.close();
            pw.close();
            huc.disconnect();
            
            System.out.println("Respone :"+buff);
            
            threadSW=false;
            
            }catch(Exception e){
            	threadSW=false;
                e.printStackTrace();}

        }

}
