/*
 * Uploads identity licence images for a user and fetches that user's stored licence info through
 * HttpClient. The bound name and card number fields are not read here; callers pass the licence
 * number and files in. A successful upload notifies the listener, marks licence auth in RealmUtils
 * and shows a toast.
 */
package com.meldedex.wuliubao.viewmodel;

import android.databinding.ObservableField;

import com.meldedex.wuliubao.bean.LicenceInfo;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;
import com.meldedex.wuliubao.utils.RealmUtils;
import com.meldedex.wuliubao.utils.Utils;

import java.io.File;

public class IDAuthenticationViewModel {

    public final ObservableField<String> mName = new ObservableField<>();
    public final ObservableField<String> mCardNum = new ObservableField<>();

    private IDAuthenticationListener mListener;

    public IDAuthenticationViewModel(IDAuthenticationListener listener) {
        mListener = listener;
    }

    /**
     * On success the order is listener first, then the RealmUtils update, then the toast; a
     * failure only calls upLoadFail.
     */
    public void upLoadLicence(String userId, String licenceNum, File[] files) {
        HttpClient.receiveLicenceImg(
                userId,
                "IC",
                licenceNum,
                files,
                new RequestSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        mListener.upLoadSuccess();
                        RealmUtils.setTotalLicenceAuth();
                        Utils.showToast("上传证件成功");
                    }

                    @Override
                    public void onFail() {
                        mListener.upLoadFail();
                    }
                });
    }

    /**
     * userId is passed through unchanged, and only a successful lookup reaches the listener.
     */
    public void getUserLicenceInfo(String userId) {
        HttpClient.getUserLicenceInfo(
                userId,
                new RequestSubscriber<LicenceInfo>() {
                    @Override
                    public void onSuccess(LicenceInfo licenceInfo) {
                        mListener.getUserLicenceInfoSuccess(licenceInfo);
                    }

                    @Override
                    public void onFail() {
                    }
                }
        );
    }
}
