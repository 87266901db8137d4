/*
 * Transfer screen that sends a typed amount from the logged-in user's balance to the account named
 * in the "account" extra. It is the TransferAccountsListener of its view model. getUserRelatedData
 * binds the payee. showPaymentPopupWindow opens a confirmation popup, which gives way to a
 * six-digit password popup whose completion calls payment. transferAccountsSuccess opens the
 * results screen, while transferAccountsFail only hides the progress dialog. Every onResume
 * re-checks in Realm that a payment password exists and that the payee is not the user, and blocks
 * the screen with a dialog otherwise. Back while both popups are showing slides the confirmation
 * view back and closes the password popup instead of leaving.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.databinding.ActivityTransferAccountsBinding;
import com.meldedex.wuliubao.utils.EditInputFilter;
import com.meldedex.wuliubao.utils.KeyBoardUtils;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.viewmodel.TransferAccountsListener;
import com.meldedex.wuliubao.viewmodel.TransferAccountsViewModel;
import com.meldedex.wuliubao.widget.InputPasswordPopupWindow;
import com.meldedex.wuliubao.widget.TransferredConfirmPopupWindow;
import com.meldedex.wuliubao.widget.VerificationCodeView;
import com.meldedex.wuliubao.widget.WLBDialog;

/**
 * 转账页面
 */
public class TransferAccountsActivity extends BaseActivity<ActivityTransferAccountsBinding> implements TransferAccountsListener {
    /**
     * Created in onCreate with this activity as its listener, so its results come back through the
     * overridden callbacks.
     */
    TransferAccountsViewModel mViewModel;
    TransferredConfirmPopupWindow mTransferredConfirmPopupWindow;
    /**
     * Mirrors whether the amount field is non-empty and is updated on every edit.
     */
    private boolean mIsMoneyNotEmpty = false;
    /**
     * Payee account from the intent; it is used for the payee lookup, the self-transfer check and
     * payment.
     */
    String mAccount;
    InputPasswordPopupWindow mInputPasswordPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.transfer_accounts));
        mViewModel = new TransferAccountsViewModel(this);
        mChildBinding.setViewModel(mViewModel);
        mAccount = getIntent().getStringExtra("account");
        // The result comes back through getUserRelatedData, which binds the user to the layout.
        mViewModel.getUserRelatedData(mAccount);
        initPopupWindow();
        addTextWatcher();
        changeButtonState(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after onCreate. Returning from SetPaymentPasswordActivity
        // therefore re-reads the Realm user and shows no dialog once the flag is set.
        isSetPaymentPassword();
    }

    /**
     * 未设置支付密码的用户不能使用转账功能
     */
    private void isSetPaymentPassword() {
        User user = RealmUtils.findUser();
        // The dialog cannot be cancelled. Confirm opens password setup and only dismisses the
        // dialog; cancel dismisses it and closes this screen.
        if (!user.isIsSettingPayPassword()) {
            final WLBDialog ylwDialog = new WLBDialog(this);
            ylwDialog.setMessage("您尚未设置支付密码，暂不能进行转账等操作");
            ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetPaymentPasswordActivity.start(TransferAccountsActivity.this);
                    ylwDialog.dismiss();
                }
            });
            ylwDialog.setOnCancleListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ylwDialog.dismiss();
                    finish();
                }
            });
            ylwDialog.setCancelable(false);
            ylwDialog.show();
        }

        // This check is independent of the one above, so both dialogs can appear together.
        // Example: user name "a1" with account extra "a1" shows a confirm-only dialog whose button
        // finishes the screen.
        if (user.getUserName().equals(mAccount)) {
            final WLBDialog dialog = new WLBDialog(this);
            dialog.setMessage("不能给自己转账");
            dialog.hideCancleButton();
            dialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupWindow() {
        mTransferredConfirmPopupWindow = new TransferredConfirmPopupWindow(this);
        // Fixed labels for the confirmation popup; showPaymentPopupWindow fills in the amount
        // later.
        mTransferredConfirmPopupWindow.setType("转账");
        mTransferredConfirmPopupWindow.setWay("账户余额");
        mInputPasswordPopupWindow = new InputPasswordPopupWindow(this);
        mInputPasswordPopupWindow.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void deleteContent() {
            }

            @Override
            public void inputComplete() {
                String password = mInputPasswordPopupWindow.getPassword();
                // Payment fires only once all six digits are in. mDailog stays up until
                // transferAccountsSuccess or transferAccountsFail dismisses it.
                if (password.length() == 6) {
                    mDailog.show();
                    mViewModel.payment(mAccount, password);
                }
            }
        });
        mInputPasswordPopupWindow.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the password popup steps back to the confirmation popup rather than
                // abandoning the transfer.
                mInputPasswordPopupWindow.dismiss();
                mTransferredConfirmPopupWindow.show();
            }
        });
    }

    /**
     * 添加输入框监听器
     */
    private void addTextWatcher() {
        InputFilter[] filters = {new EditInputFilter()};
        // EditInputFilter limits what can be typed into the amount, and the watcher below checks
        // only for emptiness. Example: "0.5" enables the button; clearing the field disables it.
        mChildBinding.etMoney.setFilters(filters);
        mChildBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsMoneyNotEmpty = s.length() > 0;
                changeButtonState(mIsMoneyNotEmpty);
            }
        });

    }

    private void changeButtonState(boolean isTrue) {
        if (isTrue) {
            mChildBinding.btnConfirm.setClickable(true);
            mChildBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal);
        } else {
            mChildBinding.btnConfirm.setClickable(false);
            mChildBinding.btnConfirm.setBackgroundResource(R.drawable.background_button_normal_unclick);
        }
    }

    public void confirm(View view) {
        mViewModel.confirm();
    }

    @Override
    public void getUserRelatedData(User user) {
        mChildBinding.setUser(user);
    }

    @Override
    public void showPaymentPopupWindow(String money) {
        // Hides the soft keyboard before the popup appears.
        KeyBoardUtils.closeKeybord(mChildBinding.etMoney, this);
        mTransferredConfirmPopupWindow.setMoney(money);
        // Set again on each call; tapping the popup swaps it for the password popup.
        mTransferredConfirmPopupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTransferredConfirmPopupWindow.dismiss();
                mInputPasswordPopupWindow.show();
            }
        });
        mTransferredConfirmPopupWindow.show();
    }

    @Override
    public void transferAccountsSuccess(String money) {
        // The results screen receives isSuccess, the amount and billType 2. This screen then
        // finishes, so back does not return to a completed transfer.
        Intent intent = new Intent(this, TransferResultsActivity.class);
        intent.putExtra("isSuccess", true);
        intent.putExtra("money", money);
        intent.putExtra("billType", 2);
        startActivity(intent);
        mDailog.dismiss();
        mInputPasswordPopupWindow.dismiss();
        finish();
    }

    @Override
    public void transferAccountsFail() {
        // Only the progress dialog closes; the password popup stays open.
        mDailog.dismiss();
    }

    private void startAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        // Slides the confirmation content left by its full width (0 to -1 of itself) over 250 ms.
        // fillAfter keeps it there while the password popup shows.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0
        );
        animationSet.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        mTransferredConfirmPopupWindow.getContentView().startAnimation(animationSet);
        mInputPasswordPopupWindow.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("test", "mTransferredConfirmPopupWindow.isShowing() = " + mTransferredConfirmPopupWindow.isShowing());

        // Back is consumed only while both popups are showing; in every other state the default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && mTransferredConfirmPopupWindow.isShowing() && mInputPasswordPopupWindow.isShowing()) {
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setFillAfter(true);
            // Reverse of startAnimation: slides the confirmation content from -1 back to 0 of its
            // width over 250 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0
            );
            animationSet.setDuration(250);
            animationSet.addAnimation(translateAnimation);
            mInputPasswordPopupWindow.dismiss();
            mTransferredConfirmPopupWindow.getContentView().startAnimation(animationSet);
            // Returning true keeps this back press from closing the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TransferAccountsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_accounts;
    }
}
