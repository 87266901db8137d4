package com.meldedex.wuliubao.ui;

import android.os.Bundle;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityLaunchBinding;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.Utils;

/**
 * Launcher: opens MainActivity when a login is stored, LoginActivity otherwise, and closes itself.
 */
public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isLogin is written by login and registration and cleared by logout.
        boolean isLogin = Utils.getSP().getBoolean(Constants.ISLOGIN, false);
        if (isLogin) {
            MainActivity.start(this);
        } else {
            LoginActivity.start(this);
        }
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_launch;
    }
}
