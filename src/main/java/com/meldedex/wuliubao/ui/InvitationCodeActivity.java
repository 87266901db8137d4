/*
 * Reads the stored user once through RealmUtils.findUser in onCreate and writes its invitation
 * code and referee into two text views under a black title bar.
 */
package com.meldedex.wuliubao.ui;

import android.os.Bundle;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.databinding.ActivityInvitationCodeBinding;
import com.meldedex.wuliubao.utils.RealmUtils;

/**
 * Shows the stored user's invitation code and the referee who invited them.
 */
public class InvitationCodeActivity extends BaseActivity<ActivityInvitationCodeBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("邀请码");

        // The values are set only here, so a change made elsewhere shows only after the screen is
        // reopened.
        User user = RealmUtils.findUser();
        mChildBinding.tvInviteCode.setText(user.getInviteCode());
        mChildBinding.tvReferee.setText(user.getReferee());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invitation_code;
    }
}
