/*
 * Shows the user's bank card state as stored in Realm. The binding flag is set from
 * User.isIsBindedBankCard, and only a bound user triggers a fetch of card info, which is bound in
 * getBindingBankCardInfoSuccess. The click handler opens AddBankCardActivity for a result. Result
 * code 6 then closes this screen too.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.BindingBankCardInfo;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.databinding.ActivityBindBankCardBinding;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.viewmodel.BindBankCardListener;
import com.meldedex.wuliubao.viewmodel.BindBankCardViewModel;

public class BindBankCardActivity extends BaseActivity implements BindBankCardListener {
    private ActivityBindBankCardBinding mBinding;
    private BindBankCardViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.bind_bank_card));
        mBinding = (ActivityBindBankCardBinding) mChildBinding;

        mViewModel = new BindBankCardViewModel(this);

        initData();
    }

    private void initData() {
        User user = RealmUtils.findUser();
        // The flag is bound before any fetch, so the layout switches between its bound and unbound
        // state without waiting for card info.
        mBinding.setIsBindedBankCard(user.isIsBindedBankCard());

        if (user.isIsBindedBankCard()) {
            mViewModel.getBindingBankCardInfo();
        }
    }

    @SuppressWarnings("unused")
    public void click(View view) {
        // Request code 0 is not checked in onActivityResult.
        startActivityForResult(new Intent(this, AddBankCardActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested; if the add-card screen returns 6, both screens close, and any
        // other code keeps this one open.
        if (resultCode == 6) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void getBindingBankCardInfoSuccess(BindingBankCardInfo info) {
        Log.i("test", "bindingBankCardInfo =" + info);
        mBinding.setInfo(info);
    }

    /**
     * Static launcher that passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindBankCardActivity.class);
        context.startActivity(intent);
    }
}
