package cn.talreno.esign.tsignlivenesssdk.enums;

/**
 * What the intro screen shows as the logo: the icon, the text, or nothing.
 */
public enum EnumLogo {
    icon,
    text,
    none
}
