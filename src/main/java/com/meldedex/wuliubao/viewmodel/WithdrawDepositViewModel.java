/*
 * Drives a withdrawal screen: it loads the available balance and the bound bank card over
 * HttpClient, keeps them in fields, and sends one of two withdrawal requests, reporting each
 * result to a WithdrawDepositListener. The two observable fields are read when a request is made,
 * so whatever the bound view last wrote into them is what gets sent. Call getAccount before all,
 * and getBindingBankCardInfo before withdraw, since those calls fill balance and bankCardNum.
 */
package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.wuliubao.bean.Account;
import com.meldedex.wuliubao.bean.BindingBankCardInfo;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

public class WithdrawDepositViewModel {

    public final ObservableField<String> mAmount = new ObservableField<>();
    public final ObservableField<String> mAmountOfMoney = new ObservableField<>();
    private WithdrawDepositListener mListener;
    /**
     * Null until getAccount succeeds; all() copies it as it stands.
     */
    private String balance;
    private String bankCardNum;

    public WithdrawDepositViewModel(WithdrawDepositListener listener) {
        this.mListener = listener;
    }

    public void all() {
        mAmountOfMoney.set(balance);
    }

    public void getBindingBankCardInfo() {
        HttpClient.getBindingBankCardInfo(new RequestSubscriber<BindingBankCardInfo>() {
            @Override
            public void onSuccess(BindingBankCardInfo bindingBankCardInfo) {
                // Kept for withdraw, which sends this card number instead of a card id.
                bankCardNum = bindingBankCardInfo.getCardNum();
                mListener.getBindingBankCardInfoSuccess(bindingBankCardInfo);
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void withdrawDeposit(int cardId,String capPsw) {
        HttpClient.reqWithdraw(mAmount.get(),mAmountOfMoney.get(),cardId,capPsw, new RequestSubscriber() {
            @Override
            public void onSuccess(Object o) {
                mListener.withdrawDepositSuccess(mAmountOfMoney.get(), mAmount.get());
            }

            @Override
            public void onFail() {
                mListener.withdrawDepositFail();
            }
        });
    }
    public void withdraw(String paymentCode,String remark){
        HttpClient.withdraw(bankCardNum,mAmountOfMoney.get(), paymentCode, remark, new RequestSubscriber() {
            @Override
            public void onSuccess(Object result) {
                // withdraw reports the card number as the second argument, where withdrawDeposit
                // reports mAmount.
                mListener.withdrawDepositSuccess(mAmountOfMoney.get(), bankCardNum);
            }

            @Override
            public void onFail() {
                mListener.withdrawDepositFail();
            }
        });
    }

    public void getAccount() {
        HttpClient.getAccount(new RequestSubscriber<Account>() {
            @Override
            public void onSuccess(Account data) {
                // Takes the first entry of type USEROWN_AVAILABLE; if none matches, the listener
                // is not called and balance keeps its old value.
                for (Account.AcctinfoListBean bean : data.getAcctinfo_list()) {
                    if (bean.getAcct_type().equals("USEROWN_AVAILABLE")) {
                        balance = bean.getAmt_balcur();
                        mListener.getAccount(balance);
                        return;
                    }
                }
            }

            @Override
            public void onFail() {
            }
        });
    }
}
