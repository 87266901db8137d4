/*
 * Holds the UI customisation options (title bar colors, button background and text color, logo
 * mode and camera corner color) behind getters and setters. The private constructor means
 * instances come only from getDefault, which fills every field, and callers then override single
 * values through the setters.
 */
package cn.talreno.esign.tsignlivenesssdk.bean.custom;

import cn.talreno.esign.tsignlivenesssdk.R;
import cn.talreno.esign.tsignlivenesssdk.enums.EnumLogo;

/**
 * 描述：定制化相关属性配置
 */

public class CustomStyle {

    private int titleBackgroundColor;                       //标题栏背景颜色
    private int titleTextColor;                             //标题栏文字颜色
    private int buttonBackgroundResource;                   //按钮背景资源
    private int buttonTextColor;                            //按钮文字颜色
    private EnumLogo logoIconOrText;                        //logo图标或文字，不要超过一行
    private int CameraCornerColor;                          //相机4个坐标点的颜色

    private CustomStyle() {
    }

    /**
     * Every int field here gets an Android resource ID (R.color, R.drawable or android.R.color)
     * rather than a resolved ARGB color, so a caller replacing one of these defaults keeps the
     * same kind of value by passing a resource ID as well.
     */
    public static CustomStyle getDefault() {
        CustomStyle customStyle = new CustomStyle();
        // The title background and the camera corners share the same red color resource by
        // default, so changing that resource changes both.
        customStyle.titleBackgroundColor = R.color.tsign_tv_main_red;
        customStyle.titleTextColor = R.color.tsign_text_white;
        customStyle.buttonBackgroundResource = R.drawable.tsign_selector_login_button;
        customStyle.buttonTextColor = android.R.color.white;
        // The logo starts as an icon; the field comment asks that a text logo fit on one line.
        customStyle.logoIconOrText = EnumLogo.icon;
        customStyle.CameraCornerColor = R.color.tsign_tv_main_red;
        return customStyle;
    }

    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getButtonBackgroundResource() {
        return buttonBackgroundResource;
    }

    public void setButtonBackgroundResource(int buttonBackgroundResource) {
        this.buttonBackgroundResource = buttonBackgroundResource;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public EnumLogo getLogoIconOrText() {
        return logoIconOrText;
    }

    public void setLogoIconOrText(EnumLogo logoIconOrText) {
        this.logoIconOrText = logoIconOrText;
    }

    public int getCameraCornerColor() {
        return CameraCornerColor;
    }

    public void setCameraCornerColor(int cameraCornerColor) {
        CameraCornerColor = cameraCornerColor;
    }
}
