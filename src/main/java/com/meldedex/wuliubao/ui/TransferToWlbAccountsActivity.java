/*
 * Collects a payee account and keeps the next button inactive while the field is empty, then asks
 * the view model to check the account. The view model answers through one of two callbacks. exist
 * opens TransferAccountsActivity with the account and closes this screen. inexistence only clears
 * the progress dialog, so the user can edit the account and try again.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.databinding.ActivityTransferToWlbAccountsBinding;
import com.meldedex.wuliubao.utils.KeyBoardUtils;
import com.meldedex.wuliubao.viewmodel.TransferToWlbAccountsListener;
import com.meldedex.wuliubao.viewmodel.TransferToWlbAccountsViewModel;

/**
 * Step 1 of a transfer: the payee account is checked by the view model, and an existing account
 * goes on to TransferAccountsActivity.
 */
public class TransferToWlbAccountsActivity extends BaseActivity<ActivityTransferToWlbAccountsBinding> implements TransferToWlbAccountsListener {
    private TransferToWlbAccountsViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.transfer_accounts));
        mViewModel = new TransferToWlbAccountsViewModel(this);
        mChildBinding.setViewModel(mViewModel);
        addTextWatcher();
        // The field starts empty, so the button starts inactive; the watcher switches it
        // afterwards.
        changeButtonState(false);
    }

    private void addTextWatcher() {
        mChildBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button, spaces included; clearing the field to
                // nothing disables it again.
                changeButtonState(s.length() > 0);
            }
        });
    }

    private void changeButtonState(boolean enable) {
        // The clickable flag and the background change together, so the button's look always
        // matches whether it takes taps.
        mChildBinding.btnNext.setClickable(enable);
        mChildBinding.btnNext.setBackgroundResource(enable ? R.drawable.background_button_normal
                : R.drawable.background_button_normal_unclick);
    }

    public void click(View view) {
        if (view.getId() == R.id.btn_next) {
            // Closes the keyboard and shows the progress dialog before the check; exist and
            // inexistence both dismiss the dialog.
            KeyBoardUtils.closeKeybord(mChildBinding.etAccount, this);
            mDailog.show();
            mViewModel.next();
        }
    }

    @Override
    public void exist(String account) {
        mDailog.dismiss();
        Intent intent = new Intent(this, TransferAccountsActivity.class);
        // The checked account is passed on under the "account" key. Finishing this screen means
        // Back from the next screen does not return here.
        intent.putExtra("account", account);
        startActivity(intent);
        finish();
    }

    @Override
    public void inexistence() {
        // The view model has already shown why.
        mDailog.dismiss();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_to_wlb_accounts;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TransferToWlbAccountsActivity.class));
    }
}
