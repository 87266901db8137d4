/*
 * Holds the add-bank-card form as bound observable fields and fetches the bank list and area data
 * through HttpClient. Each successful fetch is cached in a private field and then passed to the
 * listener. setBank and setAddress read those caches by index to fill mBank, mBankCode and
 * mBankAddress. So getBankList must have succeeded before setBank, and getAreaInfo before
 * setAddress.
 */
package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.wuliubao.bean.AreaInfo;
import com.meldedex.wuliubao.bean.Bank;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

import java.util.List;

public class AddBankCardViewModel {

    public final ObservableField<String> mName = new ObservableField<>();
    public final ObservableField<String> mIdCardNum = new ObservableField<>();
    public final ObservableField<String> mValidity = new ObservableField<>();

    public final ObservableField<String> mBank = new ObservableField<>();
    public final ObservableField<String> mBankPhone = new ObservableField<>();
    public String mBankCode = "";   // 这个并不需要双向绑定，在设置BankName的时候就设置它就好
    public final ObservableField<String> mBankCardNum = new ObservableField<>();
    public final ObservableField<String> mBankAddress = new ObservableField<>();
    public final ObservableField<String> mBranch = new ObservableField<>();

    /**
     * Plain public field with no binding; nothing in this class sets or reads it.
     */
    public String mSubBankCode;

    private AddBankCardListener mListener;
    /**
     * Set only by getBankList's success callback, and null until then; setBank indexes into it.
     */
    private List<Bank> mBankList;
    private AreaInfo mAreaInfo;

    public AddBankCardViewModel(AddBankCardListener listener) {
        mListener = listener;
    }

    public void getBankList() {
        HttpClient.getBankList(new RequestSubscriber<List<Bank>>() {
            @Override
            public void onSuccess(List<Bank> list) {
                mBankList = list;
                mListener.getBankList(list);
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void getAreaInfo() {
        HttpClient.getAreaInfo(new RequestSubscriber<AreaInfo>() {
            @Override
            public void onSuccess(AreaInfo areaInfo) {
                mAreaInfo = areaInfo;
                mListener.getAreaInfo(areaInfo);
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * position must be a valid index into the cached list; name and code come from the same Bank,
     * so they stay paired.
     */
    public void setBank(int position) {
        mBank.set(mBankList.get(position).getBankName());
        mBankCode = mBankList.get(position).getBankCode();
    }


    /**
     * Builds "Province-City": cityPosition indexes the chosen province's own city list, so
     * provincePosition 0 and cityPosition 2 give the first province's name, a hyphen, then its
     * third city's name.
     */
    public void setAddress(int provincePosition, int cityPosition) {
        mBankAddress.set(mAreaInfo.getProvince().get(provincePosition).getName()
                + "-" + mAreaInfo.getProvince().get(provincePosition).getCity().get(cityPosition).getName());
    }
}
