/*
 * A full-width popup anchored at the bottom of the screen for confirming a payment, with text for
 * the amount, type and way, a way row, a pay button and a back area. show dims the host activity
 * window to half opacity, and the overridden dismiss restores full opacity. As a result, the back
 * area and any caller that uses dismiss leave the activity undimmed. The caller supplies the
 * listeners for the way row and the pay button.
 */
package com.meldedex.wuliubao.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.databinding.PopupwindowConfirmThePaymentBinding;

public class TransferredConfirmPopupWindow extends PopupWindow {

    private PopupwindowConfirmThePaymentBinding mBinding;
    private Activity                            mContext;

    public TransferredConfirmPopupWindow(final Activity context) {
        super(context);
        mContext = context;
        mBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout
                .popupwindow_confirm_the_payment, null, false);
        this.setContentView(mBinding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, so only the layout itself is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(false);
        // Focusable, so the popup takes key input such as the back key while it is shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupWindow_anim_style);
        mBinding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setMoney(String money){
        mBinding.tvMoney.setText(money);
    }

    public void setType(String type){
        mBinding.tvType.setText(type);
    }

    public void setWay(String text){
        mBinding.tvWay.setText(text);
    }

    public String getWay(){
        // The way text is trimmed, so surrounding spaces set through setWay do not come back.
        return mBinding.tvWay.getText().toString().trim();
    }

    public void setWayOnClickListener(View.OnClickListener listener){
        mBinding.layoutWay.setOnClickListener(listener);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mBinding.btnPayment.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }

    /**
     * 显示
     */
    public void show() {
        this.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * 设置背景的透明度
     *
     * @param alpha
     */
    public void backgroundAlpha(float alpha) {
        // The dimming works by changing the alpha of the whole activity window, not of the popup.
        // Values run from 0.0 (invisible) to 1.0 (opaque).
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

}
