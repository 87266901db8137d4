/*
 * Shows one button that launches SampleLivenessActivity and passes on the user name this screen
 * received; it also shows its class name in a toast whenever it becomes visible.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu.liveness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.yi_tu.register.SampleRegisterActivity;

public class SampleStartActivity extends Activity {
    private static final String TAG = "SampleStartActivity";

    private String mUsername;
    private Button startLivenessButton;


    private View.OnClickListener mOnStartLivenessClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(SampleStartActivity.this, SampleLivenessActivity.class);
            intent.putExtra(SampleRegisterActivity.EXTRA_USERNAME, mUsername);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getResources().getIdentifier("yitu_activity_sample_start", "layout", this.getPackageName()));
        try {
            // If the Intent has no extras at all, getExtras() gives null and the resulting
            // exception sets the name to "username"; extras without the key leave mUsername null
            // instead.
            mUsername = getIntent().getExtras().getString(SampleRegisterActivity.EXTRA_USERNAME);
        } catch (Exception e) {
            mUsername = "username";
        }
        startLivenessButton = (Button) findViewById(this.getResources().getIdentifier("oliveappStartLivenessButton", "id", this.getPackageName()));
        startLivenessButton.setOnClickListener(mOnStartLivenessClickListener);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Toast.makeText(this, getClass().getSimpleName(), Toast.LENGTH_LONG).show();
    }
}
