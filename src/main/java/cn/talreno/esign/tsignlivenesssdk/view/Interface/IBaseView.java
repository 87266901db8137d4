/*
 * Shared callbacks, inherited by the ID card and waiting screen views.
 */
package cn.talreno.esign.tsignlivenesssdk.view.Interface;

/**
 * 描述：View基类
 */
public interface IBaseView {
    void onShowMessage(String message);

    void onLogin();
}
