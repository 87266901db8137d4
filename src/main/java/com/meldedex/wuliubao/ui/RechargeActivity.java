/*
 * Runs the recharge screen: the user enters an amount, confirms it in a popup, then types a
 * six-digit payment password that is handed to RechargeViewModel, which answers through the
 * RechargeListener callbacks implemented here. onCreate wires both popups and the amount watcher
 * before any input arrives, and onResume blocks use until a payment password exists. The payment
 * way is shared state: mType and the confirm popup's way label are kept in step through the result
 * of SelectWithdrawDepositWayActivity, and the chosen label is passed on to
 * TransferResultsActivity on success.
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
import com.meldedex.wuliubao.databinding.ActivityRechargeBinding;
import com.meldedex.wuliubao.utils.Constants;
import com.meldedex.wuliubao.utils.EditInputFilter;
import com.meldedex.wuliubao.utils.KeyBoardUtils;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.RechargeListener;
import com.meldedex.wuliubao.viewmodel.RechargeViewModel;
import com.meldedex.wuliubao.widget.InputPasswordPopupWindow;
import com.meldedex.wuliubao.widget.TransferredConfirmPopupWindow;
import com.meldedex.wuliubao.widget.VerificationCodeView;
import com.meldedex.wuliubao.widget.WLBDialog;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements RechargeListener {
    private RechargeViewModel mViewModel;
    private TransferredConfirmPopupWindow mTransferredConfirmPopupWindow;
    private InputPasswordPopupWindow mInputPasswordPopupWindow;
    /**
     * Payment-way code sent to and read back from SelectWithdrawDepositWayActivity; 1, 2 and 3 map
     * to the three way labels in onActivityResult, and the starting value 1 matches the label set
     * in initPopupWindow.
     */
    private int mType = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.recharge));
        mViewModel = new RechargeViewModel(this);
        mChildBinding.setViewModel(mViewModel);
        initPopupWindow();
        addTextWatcher();
        // Starts disabled because the amount field is empty at creation; the watcher enables it
        // once text appears.
        changeButtonState(false);

        //判断是否登录，没登录就跳转到登录界面
        if (!Utils.getSP().getBoolean(Constants.ISLOGIN, false)) {
            LoginActivity.start(RechargeActivity.this);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so coming back from SetPaymentPasswordActivity
        // re-reads the stored user and the dialog appears again only if the password is still
        // unset.
        isSetPaymentPassword();
    }

    private void isSetPaymentPassword() {
        // When the stored user has no payment password the dialog offers two exits: confirm opens
        // SetPaymentPasswordActivity and keeps this screen, cancel closes this screen.
        if (!RealmUtils.findUser().isIsSettingPayPassword()) {
            WLBDialog ylwDialog = new WLBDialog(this);
            ylwDialog.setMessage("您尚未设置支付密码，暂不能进行转账等操作");
            ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SetPaymentPasswordActivity.start(RechargeActivity.this);
                    ylwDialog.dismiss();
                }
            });

            ylwDialog.setOnCancleListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ylwDialog.dismiss();
                    finish();
                }
            });
            // Not cancelable, so back or an outside touch cannot skip the choice.
            ylwDialog.setCancelable(false);
            ylwDialog.show();
        }
    }

    /**
     * Both popups are built once here and reused for every attempt; showPaymentPopupWindow only
     * updates the amount and click handler on the existing confirm popup.
     */
    private void initPopupWindow() {
        //付款确认
        mTransferredConfirmPopupWindow = new TransferredConfirmPopupWindow(this);
        mTransferredConfirmPopupWindow.setType("充值");
        mTransferredConfirmPopupWindow.setWay("支付宝");
        mTransferredConfirmPopupWindow.setWayOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), SelectWithdrawDepositWayActivity.class);
                intent.putExtra("type", mType);
                // Request code 0; the answer is matched by result code 4 in onActivityResult, not
                // by this request code.
                startActivityForResult(intent, 0);
            }
        });
        //输入支付密码界面
        mInputPasswordPopupWindow = new InputPasswordPopupWindow(this);
        mInputPasswordPopupWindow.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void deleteContent() {

            }

            @Override
            public void inputComplete() {
                String password = mInputPasswordPopupWindow.getPassword();
                // Only a full six-character entry sends the request; shorter completions are
                // ignored. The progress dialog shown here is dismissed by RechargeSuccess or
                // RechargeFail.
                if (password.length() == 6) {
                    mDailog.show();
                    mViewModel.Recharge(password);
                }
            }
        });
        mInputPasswordPopupWindow.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the password popup steps back to the confirm popup instead of leaving
                // the flow.
                mInputPasswordPopupWindow.dismiss();
                mTransferredConfirmPopupWindow.show();
            }
        });
    }

    private void addTextWatcher() {
        // setFilters replaces the whole filter array, so EditInputFilter becomes the only filter
        // on the amount field.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new EditInputFilter();
        mChildBinding.etMoney.setFilters(filters);
        mChildBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables the button; the amount value itself is not checked
                // here.
                changeButtonState(editable.length() > 0);
            }
        });
    }

    private void changeButtonState(boolean isClickable) {
        if (isClickable) {
            mChildBinding.btnNextStep.setClickable(true);
            mChildBinding.btnNextStep.setBackgroundResource(R.drawable.background_button_normal);
        } else {
            mChildBinding.btnNextStep.setClickable(false);
            mChildBinding.btnNextStep.setBackgroundResource(R.drawable.background_button_normal_unclick);
        }
    }

    public void next(View view) {
        // Delegates to the view model; the confirm popup opens only through the
        // showPaymentPopupWindow callback.
        mViewModel.next();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RechargeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    public void showPaymentPopupWindow(String money) {

        // The soft keyboard is hidden before the popup is shown over the form.
        KeyBoardUtils.closeKeybord(mChildBinding.etMoney, this);
        mTransferredConfirmPopupWindow.setMoney(money);
        // The listener is replaced on each call, so repeated taps on next never stack handlers;
        // confirming swaps the confirm popup for the password popup.
        mTransferredConfirmPopupWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTransferredConfirmPopupWindow.dismiss();
                mInputPasswordPopupWindow.show();
            }
        });
        mTransferredConfirmPopupWindow.show();
    }

    @Override
    public void RechargeSuccess(String money) {
        Intent intent = new Intent(this, TransferResultsActivity.class);
        intent.putExtra("isSuccess", true);
        intent.putExtra("money", money);
        intent.putExtra("billType", 1);
        // Sends whatever label the confirm popup holds now, which onActivityResult keeps in step
        // with mType.
        intent.putExtra("way", mTransferredConfirmPopupWindow.getWay());
        startActivity(intent);
        finish();
        mDailog.dismiss();
    }

    @Override
    public void RechargeFail() {
        mDailog.dismiss();
    }


    private void startAnimation() {
        // Slides the confirm popup content left by its own full width (from 0 to -1 of its width)
        // over 250 ms, holding that end position through setFillAfter while the password popup
        // opens.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animationSet.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        mTransferredConfirmPopupWindow.getContentView().startAnimation(animationSet);
        mInputPasswordPopupWindow.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("test", "mTransferredConfirmPopupWindow.isShowing() = " + mTransferredConfirmPopupWindow.isShowing());
        // Handled only while both popups are showing: the reverse slide from -1 to 0 brings the
        // confirm content back into place, and returning true keeps the activity from closing. In
        // any other state back falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mTransferredConfirmPopupWindow.isShowing() && mInputPasswordPopupWindow.isShowing()) {
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setFillAfter(true);

            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
            animationSet.setDuration(250);
            animationSet.addAnimation(translateAnimation);

            mInputPasswordPopupWindow.dismiss();
            mTransferredConfirmPopupWindow.getContentView().startAnimation(animationSet);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //提现列表
        if (resultCode == 4) {
            mType = data.getIntExtra("type", 1);
            if (mType == 1) {
                mTransferredConfirmPopupWindow.setWay("支付宝");
            }
            if (mType == 2) {
                mTransferredConfirmPopupWindow.setWay("微信");
            }
            if (mType == 3) {
                mTransferredConfirmPopupWindow.setWay("银行卡");
            }
        }
    }
}
