/*
 * Stand-in for libPassGuard.so, the native part of the PassGuard secure keyboard SDK.
 * InputPasswordPopupWindow, ChangePaymentCodeActivity and SetPaymentPasswordActivity load it with
 * System.loadLibrary("PassGuard"). The Java stand-in cn.passguard.PassGuardEdit needs no native
 * code, so this library only has to exist and load; it exports one version function.
 */
int passguard_standin_version(void) {
    return 1;
}
