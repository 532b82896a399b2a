package com.jaldenix.jumpboy;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

/**
 * Debug screen showing the size recorded by JB_Main; both values read 0 if JB_Main has not run in
 * this process.
 */
public class JB_Test extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jb_test);
		TextView t1=(TextView)findViewById(R.id.textView1);
		TextView t2=(TextView)findViewById(R.id.textView2);
		t1.setText(JB_Main.Width+"");
		t2.setText(JB_Main.Height+"");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.jb__test, menu);
		return true;
	}

}
