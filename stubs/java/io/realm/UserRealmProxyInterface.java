/*
 * Stand-in for the interface Realm's annotation processor generates for the User model: the
 * realmGet$ and realmSet$ accessors that User implements.
 */
package io.realm;

public interface UserRealmProxyInterface {
    String realmGet$UserName();
    void realmSet$UserName(String value);
    String realmGet$Avator();
    void realmSet$Avator(String value);
    String realmGet$RealName();
    void realmSet$RealName(String value);
    String realmGet$Balance();
    void realmSet$Balance(String value);
    String realmGet$Points();
    void realmSet$Points(String value);
    String realmGet$FrozenMoney();
    void realmSet$FrozenMoney(String value);
    String realmGet$GyjCardNum();
    void realmSet$GyjCardNum(String value);
    String realmGet$Referee();
    void realmSet$Referee(String value);
    String realmGet$InviteCode();
    void realmSet$InviteCode(String value);
    int realmGet$TotalLicenceAuth();
    void realmSet$TotalLicenceAuth(int value);
    int realmGet$YldzOpenState();
    void realmSet$YldzOpenState(int value);
    boolean realmGet$IsSettingPayPassword();
    void realmSet$IsSettingPayPassword(boolean value);
    String realmGet$PriAuthKey();
    void realmSet$PriAuthKey(String value);
    boolean realmGet$IsBindedBankCard();
    void realmSet$IsBindedBankCard(boolean value);
    boolean realmGet$YldzNotifyed();
    void realmSet$YldzNotifyed(boolean value);
    /**
     * This is a raw RealmList, whereas the interface Realm generates names the element type.
     */
    RealmList realmGet$lal();
    void realmSet$lal(RealmList value);
}
