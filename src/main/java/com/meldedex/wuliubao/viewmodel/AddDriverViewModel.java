/*
 * Forwards driver account requests to HttpClient and reports results to the AddDriverListener,
 * keeping no state besides the listener. Creating an account and recommitting one share the same
 * outcome calls, uploadLicenceSuccess and uploadLicenceFail, so the listener cannot tell them
 * apart. Area data and licence lists are passed on only on success, and their failures reach the
 * listener not at all.
 */
package com.meldedex.wuliubao.viewmodel;

import com.meldedex.wuliubao.bean.AreaInfo;
import com.meldedex.wuliubao.bean.DriverLicence;
import com.meldedex.wuliubao.http.HttpClient;
import com.meldedex.wuliubao.http.RequestSubscriber;

import java.io.File;
import java.util.List;

public class AddDriverViewModel {

    private AddDriverListener mListener;

    public AddDriverViewModel(AddDriverListener listener) {
        this.mListener = listener;
    }

    public void getAreaInfo() {
        HttpClient.getAreaInfo(new RequestSubscriber<AreaInfo>() {
            @Override
            public void onSuccess(AreaInfo areaInfo) {
                mListener.getAreaInfo(areaInfo);
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Sends the driver's details and the licence image files in one request; the listener hears
     * both success and failure.
     */
    public void createDriveAcc(String username, String idCardNum, String mobile, String address, String drivingLicenceNum, File[] files) {
        HttpClient.createDriveAcc(
                username,
                idCardNum,
                mobile,
                address,
                drivingLicenceNum,
                files,
                new RequestSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        mListener.uploadLicenceSuccess();
                    }

                    @Override
                    public void onFail() {
                        mListener.uploadLicenceFail();
                    }
                });
    }

    /**
     * Passes id to the request unchanged; only a successful response reaches the listener.
     */
    public void getDriverLicenceList(int id) {
        HttpClient.getDriverLicenceList(
                id,
                new RequestSubscriber<List<DriverLicence>>() {
                    @Override
                    public void onSuccess(List<DriverLicence> list) {
                        mListener.getDriverLicenceList(list);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Takes the same fields as createDriveAcc, with id sent first, and maps results to the same
     * two listener calls.
     */
    public void reCommitDriverAcc(int id, String username, String idCardNum, String mobile, String address, String drivingLicenceNum, File[] files) {
        HttpClient.reCommitDriverAcc(
                id,
                username,
                idCardNum,
                mobile,
                address,
                drivingLicenceNum,
                files,
                new RequestSubscriber() {
                    @Override
                    public void onSuccess(Object o) {
                        mListener.uploadLicenceSuccess();
                    }

                    @Override
                    public void onFail() {
                        mListener.uploadLicenceFail();
                    }
                });
    }
}
