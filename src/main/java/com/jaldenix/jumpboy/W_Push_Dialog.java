/*
 * Shows a dialog-style screen with a title, a message and OK and Cancel buttons, filled from the
 * TITLE, MSG and URL extras of the starting intent. OK opens the URL with whichever app handles
 * ACTION_VIEW, and Cancel closes the screen.
 */
package com.jaldenix.jumpboy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class W_Push_Dialog extends Activity implements View.OnClickListener {
	
	String url;
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);

        // 다이얼로그 외부 화면 흐리게 만들기
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        // Dims the screen behind this window only slightly, at 0.1 of full dimming.
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.1f;
        getWindow().setAttributes(lpWindow); 

        // 다이얼로그 타이틀바 삭제
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // 레이아웃 XML파일을 엑티비티에 입힘
        setContentView(R.layout.w_push_dialog);


        // init must follow setContentView because it looks up the layout's text views; it also
        // sets url, which the OK button reads.
        init();
        final Button wpd_ok_btn = (Button) findViewById(R.id.wpd_ok_btn);
        final Button wpd_cancel_btn = (Button) findViewById(R.id.wpd_cancel_btn);


        // 확인 버튼 구현
        wpd_ok_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
            	Intent intent = new Intent( Intent.ACTION_VIEW,Uri.parse(url));
            	startActivity(intent); 
            }
        });


        // 취소 버튼 구현
        wpd_cancel_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
               // Closing this activity returns to the screen that started it.
               finish();
            }
        });
    }


    // 인텐트로 받은 제목, 메시지, URL 설정
    private void init () {
        Intent intent = getIntent();


        final TextView wpd_title_text = (TextView) findViewById(R.id.wpd_title_text);
        final TextView wpd_msg_text = (TextView) findViewById(R.id.wpd_msg_text);


        wpd_title_text.setText(intent.getStringExtra("TITLE"));
        wpd_msg_text.setText(intent.getStringExtra("MSG"));
        url=intent.getStringExtra("URL");
    }
       
   
    /**
     * Both buttons have their own listeners, so their clicks do not reach this method.
     */
    public void onClick (View v) {
        v.getId();
    }

}
