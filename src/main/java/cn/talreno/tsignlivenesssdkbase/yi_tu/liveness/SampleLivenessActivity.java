/*
 * Carries a username from the launching intent through liveness detection to the result screen:
 * onCreate finds or adds the fragment in its container, then installs a listener that builds the
 * result intent from the fragment's frames.
 */
package cn.talreno.tsignlivenesssdkbase.yi_tu.liveness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.R;
import cn.talreno.tsignlivenesssdkbase.yi_tu.liveness.view_controller.LivenessDetectionMainFragment;
import cn.talreno.tsignlivenesssdkbase.yi_tu.register.SampleRegisterActivity;

import com.oliveapp.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;

/**
 * Hosts YiTuLivenessFragment. On success it starts the result screen with the username and the
 * liveness package, then finishes, so going back does not return to detection.
 */
public class SampleLivenessActivity extends Activity {
    public static final String TAG = "SampleLivenessActivity";

    private String mUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yitu_activity_sample_liveness);
        // May be null if the caller sent no username; it is passed on as is.
        mUsername = getIntent().getStringExtra(SampleRegisterActivity.EXTRA_USERNAME);

        // After a configuration change the fragment manager already holds the fragment, so adding
        // one only when none is found keeps a single fragment in the container.
        YiTuLivenessFragment fragment = (YiTuLivenessFragment) getFragmentManager().findFragmentById(R.id.livenessFragmentContainer);
        if (fragment == null) {
            fragment = new YiTuLivenessFragment();
            getFragmentManager().beginTransaction().add(R.id.livenessFragmentContainer, fragment).commit();
        }
        // Set on every onCreate, not only when the fragment is created, so a found fragment also
        // reports to this activity.
        fragment.setListener(new LivenessDetectionMainFragment.OnLivenessListener() {
            @Override
            public void success(LivenessDetectionFrames frames) {
                Intent resultIntent = new Intent(SampleLivenessActivity.this, SampleResultActivity.class);
                resultIntent.putExtra(SampleRegisterActivity.EXTRA_USERNAME, mUsername);
                // The result screen must read this literal key.
                resultIntent.putExtra("is_success", true);
                resultIntent.putExtra(YiTuLivenessFragment.VERIFICATION_PACKAGE_FULL, frames.verificationDataFull);
                startActivity(resultIntent);
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Toast.makeText(this, getClass().getSimpleName(), Toast.LENGTH_LONG).show();
    }
}
