/*
 * Shows Yldz account info and runs a repayment through two popups. The view model queries the info
 * on create and binds it through loadSuccess. Tapping repayment asks the view model, which calls
 * showPaymentPopupWindow with the amount. The confirm popup then leads to the password popup, and
 * six entered digits send repayYldz. Closing the password popup returns to the confirm popup. The
 * payment way can be changed on the selection screen, and its result relabels the confirm popup.
 */
package com.meldedex.wuliubao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.base.BaseActivity;
import com.meldedex.wuliubao.bean.YldzBills;
import com.meldedex.wuliubao.bean.YldzInfo;
import com.meldedex.wuliubao.databinding.ActivityYldzBinding;
import com.meldedex.wuliubao.viewmodel.YldzListener;
import com.meldedex.wuliubao.viewmodel.YldzViewModel;
import com.meldedex.wuliubao.widget.InputPasswordPopupWindow;
import com.meldedex.wuliubao.widget.TransferredConfirmPopupWindow;
import com.meldedex.wuliubao.widget.VerificationCodeView;

public class YldzActivity extends BaseActivity<ActivityYldzBinding> implements YldzListener {

    private YldzViewModel mViewModel;
    private InputPasswordPopupWindow mInputPasswordPopupWindow;
    /**
     * Starts at 1 to match the preset way label, which is the first entry of the label array in
     * onActivityResult.
     */
    private int mType = 1;
    private TransferredConfirmPopupWindow mTransferredConfirmPopupWindow;
    @Override
    public int getContentView() {
        return R.layout.activity_yldz;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initPopupWindow();
    }

    private void initData() {
        mViewModel = new YldzViewModel(this);
        // The info request goes out before the popups exist; its result comes back through
        // loadSuccess or loadFailed.
        mViewModel.queryYldzInfo();

        mChildBinding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initPopupWindow() {
        mTransferredConfirmPopupWindow = new TransferredConfirmPopupWindow(this);
        mTransferredConfirmPopupWindow.setType("确认付款");
        mTransferredConfirmPopupWindow.setWay("支付宝");
        mTransferredConfirmPopupWindow.setWayOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), SelectWithdrawDepositWayActivity.class);
                intent.putExtra("type", mType);
                // The choice made here comes back in onActivityResult.
                startActivityForResult(intent, 0);
            }
        });

        mInputPasswordPopupWindow = new InputPasswordPopupWindow(this);
        mInputPasswordPopupWindow.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String pwd = mInputPasswordPopupWindow.getPassword();
                // Only a full six-character password sends the request; completion events with
                // shorter input are ignored.
                if (pwd.length() == 6) {
                    // The loading dialog is closed by repayYldzSuccess or loadFailed.
                    mDailog.show();
                    mViewModel.repayYldz(pwd);
                }
            }

            @Override
            public void deleteContent() {

            }
        });
        mInputPasswordPopupWindow.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputPasswordPopupWindow.dismiss();
                // Closing the password popup goes back one step to the confirm popup rather than
                // ending the flow.
                mTransferredConfirmPopupWindow.show();
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, YldzActivity.class));
    }

    @Override
    public void loadFailed() {
        mDailog.dismiss();
    }

    @Override
    public void loadSuccess(YldzInfo info) {
        mChildBinding.setInfo(info);
    }

    /**
     * The bill callbacks only close the loading dialog; their data is not used on this screen.
     */
    @Override
    public void getYldzBills(YldzBills yldzBills) {
        mDailog.dismiss();
    }

    @Override
    public void loadMoreBills(YldzBills yldzBills) {
        mDailog.dismiss();
    }

    @Override
    public void showPaymentPopupWindow(int money) {
        mTransferredConfirmPopupWindow.setMoney(String.valueOf(money));
        // The click listener is set again on each call and replaces the earlier one; it swaps the
        // confirm popup for the password popup.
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
    public void repayYldzSuccess(String result) {
        mDailog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The way chosen on the selection screen (result code 4, type 1 to 3) replaces the preset.
        if (resultCode == 4) {
            mType = data.getIntExtra("type", 1);
            // Indexes the three labels by mType - 1. For example, type 2 picks index 1, the second
            // label, so only types 1 to 3 have a label.
            mTransferredConfirmPopupWindow.setWay(new String[]{"支付宝", "微信", "银行卡"}[mType - 1]);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_repayment:
                mViewModel.showPopupWindow();
                break;
            case R.id.iv_bill:
                YldzBillsActivity.start(this);
                break;
        }
    }
}
