/*
 * Count-down for a verification-code button: while ticking, the button is not clickable and shows
 * the seconds left, and on finish it resets its label and becomes clickable again.
 */
package com.meldedex.wuliubao.utils;

import android.os.CountDownTimer;
import android.widget.Button;


public class MyCountDownTimer extends CountDownTimer {

    private Button mButton;

    public MyCountDownTimer(Button button,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setClickable(false);
        // Integer division floors: 59,999 ms left shows "59s后获取".
        mButton.setText(millisUntilFinished/1000+"s后获取");
    }

    @Override
    public void onFinish() {
        mButton.setText("获取验证码");
        mButton.setClickable(true);
    }

}
