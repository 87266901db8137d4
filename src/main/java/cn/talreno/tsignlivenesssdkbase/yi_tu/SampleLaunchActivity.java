/*
 * Entry screen with two buttons that open the two sample flows. One opens the registration screen.
 * The other skips registration and opens the liveness start screen under a fixed user name. Each
 * time the screen becomes visible it shows its class name in a toast.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.R;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.SampleStartActivity;
import cn.talreno.tsignlivenesssdkbase.yi_tu.register.SampleRegisterActivity;

public class SampleLaunchActivity extends Activity {
    /**
     * Passed as the user name when liveness is started without registering, so the next screens
     * receive this fixed value instead of a registered name.
     */
    public static final String USERNAME_LIVENESSONLY = "LIVENESS_ONLY";
    public static final String TAG = "SampleLaunchActivity";

    private Button mStartButton;
    private Button mLivenessButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 引用layout文件的方式：加载不同界面的调用setContentView()方法。
         */
        setContentView(R.layout.yitu_activity_sample_launch);

        mStartButton = (Button) findViewById(R.id.startButton);
        mLivenessButton = (Button) findViewById(R.id.livenessButton);

        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // myself() is needed here because inside the anonymous listener, this would be the
                // listener, not the activity the Intent needs as its context.
                Intent intent = new Intent(myself(), SampleRegisterActivity.class);
                startActivity(intent);
            }
        });

        mLivenessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(myself(), SampleStartActivity.class);
                intent.putExtra(SampleRegisterActivity.EXTRA_USERNAME, USERNAME_LIVENESSONLY);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        Toast.makeText(this, getClass().getSimpleName(), Toast.LENGTH_LONG).show();
    }

    private Activity myself() {
        return this;
    }
}
