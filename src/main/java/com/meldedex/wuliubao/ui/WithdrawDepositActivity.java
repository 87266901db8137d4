/*
 * Runs the balance withdrawal screen. onCreate binds the stored user, creates the view model, asks
 * it for the balance, builds the password popup and wires the text watchers. onResume checks the
 * stored user every time: a missing payment password or an unbound card each raise a blocking
 * dialog, and a bound card fetches its details instead. The withdraw button shows the password
 * popup, and its confirm hands the password and random key to the view model. The view model
 * answers through the WithdrawDepositListener callbacks below, and mType carries the chosen
 * withdrawal way between the selection result and the success screen.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.BindingBankCardInfo;
import com.meldedex.wuliubao.bean.User;
import com.meldedex.wuliubao.databinding.ActivityWithdrawDepositBinding;
import com.meldedex.wuliubao.utils.EditInputFilter;
import com.meldedex.wuliubao.utils.KeyBoardUtils;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;
import com.meldedex.wuliubao.viewmodel.WithdrawDepositListener;
import com.meldedex.wuliubao.viewmodel.WithdrawDepositViewModel;
import com.meldedex.wuliubao.widget.InputPasswordPopupWindow;
import com.meldedex.wuliubao.widget.WLBDialog;

public class WithdrawDepositActivity extends BaseActivity<ActivityWithdrawDepositBinding>
        implements WithdrawDepositListener {

    /**
     * Withdrawal way: 3 by default, and 1 or 2 when the selection screen returns them. It is sent
     * to that screen as the "type" extra and mapped to a label in withdrawDepositSuccess.
     */
    private int mType = 3;
    private WithdrawDepositViewModel mViewModel;
    /**
     * Each flag is true when its field has text.
     */
    private boolean mIsAccountNotEmpty = false, mIsMoneyNotEmpty = false;
    private InputPasswordPopupWindow mInputPasswordPopupWindow;
    /**
     * Set only in getBindingBankCardInfoSuccess and sent as the "account" extra on success, so it
     * stays null until the card details arrive.
     */
    private String mBankCardNum;

    @Override
    public int getContentView() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.withdraw_deposit));
        initData();
        initPopupWindow();
        addTextWatcher();
        // The button starts unclickable because both fields start empty and the watchers fire only
        // on edits.
        changeButtonState(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These checks run in onResume so that coming back from setting a password or binding a
        // card checks the stored user again. Both checks run on their own, so two dialogs can
        // appear when both are missing.
        isSetPaymentPassword();
        isBindingBankCard();
    }

    private void initData() {
        User user = RealmUtils.findUser();
        mChildBinding.setUser(user);
        mViewModel = new WithdrawDepositViewModel(this);
        mChildBinding.setViewModel(mViewModel);

        // The balance comes back through getAccount(String), which binds it to the layout.
        mViewModel.getAccount();
    }

    private void isSetPaymentPassword() {
        if (!RealmUtils.findUser().isIsSettingPayPassword()) {
            WLBDialog ylwDialog = new WLBDialog(this);
            ylwDialog.setMessage("您尚未设置支付密码，暂不能进行提现操作");
            ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetPaymentPasswordActivity.start(WithdrawDepositActivity.this);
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
            // Not cancelable, so the back key cannot dismiss it; the user must either go and set a
            // password or leave the screen through cancel.
            ylwDialog.setCancelable(false);
            ylwDialog.show();
        }
    }

    private void isBindingBankCard() {
        if (!RealmUtils.findUser().isIsBindedBankCard()) {
            WLBDialog ylwDialog = new WLBDialog(this);
            ylwDialog.setMessage("您尚未绑定银行卡，暂不能进行提现操作");
            ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddBankCardActivity.start(WithdrawDepositActivity.this);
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
        } else {
            // Card details are requested only for a bound card; the result lands in
            // getBindingBankCardInfoSuccess.
            mViewModel.getBindingBankCardInfo();
        }
    }

    private void initPopupWindow() {
        mInputPasswordPopupWindow = new InputPasswordPopupWindow(this);
        mInputPasswordPopupWindow.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputPasswordPopupWindow.dismiss();
            }
        });
        mInputPasswordPopupWindow.setOnConfirmListener(new InputPasswordPopupWindow.OnConfirmListener() {
            @Override
            public void confirm() {
                // The loading dialog opened here is dismissed by withdrawDepositSuccess or
                // withdrawDepositFail.
                mDailog.show();
                mViewModel.withdraw(mInputPasswordPopupWindow.getPassword(), mInputPasswordPopupWindow.getRandomKey());
            }
        });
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
                // Recomputed on every edit, so clearing the field sets it back to false.
                mIsAccountNotEmpty = s.length() > 0;
                changeButtonState(mIsAccountNotEmpty && mIsMoneyNotEmpty);
            }
        });

        // The money field gets EditInputFilter before its watcher is added, so only text that
        // passes the filter reaches afterTextChanged.
        InputFilter[] filters = {new EditInputFilter()};
        mChildBinding.etMoney.setFilters(filters);
        mChildBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIsMoneyNotEmpty = s.length() > 0;
                changeButtonState(mIsMoneyNotEmpty);
            }
        });
    }

    /**
     * Enabling is done with setClickable and a background swap rather than setEnabled, so the
     * button's look and its clickability change together.
     */
    private void changeButtonState(boolean enable) {
        if (enable) {
            mChildBinding.btnWithdraw.setClickable(true);
            mChildBinding.btnWithdraw.setBackgroundResource(R.drawable.background_button_normal);
        } else {
            mChildBinding.btnWithdraw.setClickable(false);
            mChildBinding.btnWithdraw.setBackgroundResource(R.drawable.background_button_normal_unclick);
        }
    }

    /**
     * Dispatches on the tapped view's id; ids not listed here do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                mViewModel.all();
                break;
            case R.id.layout_select:
                Intent intent = new Intent(this, SelectWithdrawDepositWayActivity.class);
                intent.putExtra("type", mType);
                // Request code 0 is passed, but onActivityResult tests only the result code.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_withdraw:
                // The keyboard is closed first so it does not cover the popup.
                KeyBoardUtils.closeKeybord(mChildBinding.etMoney, this);
                mInputPasswordPopupWindow.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 marks a chosen way; a missing "type" extra falls back to 1. Only types 1
        // and 2 change the icon, so a returned 3 keeps the current image.
        if (resultCode == 4) {
            mType = data.getIntExtra("type", 1);
            if (mType == 1) {
                mChildBinding.ivType.setImageResource(R.drawable.alipay);
            }
            if (mType == 2) {
                mChildBinding.ivType.setImageResource(R.drawable.wechat);
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawDepositActivity.class));
    }

    @Override
    public void withdrawDepositSuccess(String money, String orderNo) {
        Intent intent = new Intent(this, TransferResultsActivity.class);
        intent.putExtra("isSuccess", true);
        intent.putExtra("money", money);
        intent.putExtra("billType", 3);
        // The default label equals the one for type 1, so any mType other than 2 or 3 shows that
        // label.
        String way = "支付宝";
        if (mType == 1) {
            way = "支付宝";
        } else if (mType == 2) {
            way = "微信";
        } else if (mType == 3) {
            way = "银行卡";
        }
        intent.putExtra("way", way);
        intent.putExtra("account", mBankCardNum);
        startActivity(intent);
        // The activity finishes before the loading dialog is dismissed.
        finish();
        mDailog.dismiss();
    }

    @Override
    public void withdrawDepositFail() {
        mDailog.dismiss();
    }

    @Override
    public void getAccount(String money) {
        mChildBinding.setBalance(money);
    }

    @Override
    public void getBindingBankCardInfoSuccess(BindingBankCardInfo info) {
        // Builds the account text for the success screen from the opening bank, the card number
        // masked by Utils.hideBankCardNum, and fixed wording. The visible field below uses the
        // full formatted number instead.
        mBankCardNum = info.getOpenBank() + "尾号" + Utils.hideBankCardNum(info.getCardNum()) + "储蓄卡";
        mChildBinding.tvBankCardNum.setText(Utils.bankCardNumFormat(info.getCardNum()) + "  " + info.getOpenBank());
    }
}
