/*
 * Persists a user account as a Realm object keyed by UserName, and supplies the avatar binding
 * adapter. Each public getter and setter forwards to a matching realmGet$ or realmSet$ method. In
 * this class those methods read and write the fields directly, but a Realm proxy for a managed
 * object overrides them so the same calls reach the database. Code should therefore go through the
 * accessors, not the fields, whenever the object may be managed. Money and point values are stored
 * as Strings, flags as booleans and states as ints.
 */
package com.meldedex.wuliubao.bean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.meldedex.wuliubao.R;
import com.meldedex.wuliubao.utils.GlideCircleTransform;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.UserRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject implements UserRealmProxyInterface {

    /**
     * Realm keeps this key unique among stored User objects. copyToRealm throws on a second object
     * with an existing UserName, while copyToRealmOrUpdate replaces the stored one.
     */
    @PrimaryKey
    private String UserName;
    private String Avator;
    private String RealName;
    private String Balance;
    private String Points;
    private String FrozenMoney;
    private String GyjCardNum;
    private String Referee;
    private String InviteCode;
    private int TotalLicenceAuth;
    private int YldzOpenState;
    private boolean IsSettingPayPassword;
    private String PriAuthKey;
    private boolean IsBindedBankCard;
    private boolean YldzNotifyed;

    /**
     * In an unmanaged object, getLal returns this field's list itself rather than a copy, so
     * changes to it affect this user.
     */
    private RealmList<LalBean> lal;

    public String getUserName() {
        return realmGet$UserName();
    }

    public void setUserName(String UserName) {
        this.realmSet$UserName(UserName);
    }

    public String getAvator() {
        return realmGet$Avator();
    }

    public void setAvator(String Avator) {
        this.realmSet$Avator(Avator);
    }

    public String getRealName() {
        return realmGet$RealName();
    }

    public void setRealName(String RealName) {
        this.realmSet$RealName(RealName);
    }

    public String getBalance() {
        return realmGet$Balance();
    }

    public void setBalance(String Balance) {
        this.realmSet$Balance(Balance);
    }

    public String getPoints() {
        return realmGet$Points();
    }

    public void setPoints(String Points) {
        this.realmSet$Points(Points);
    }

    public String getFrozenMoney() {
        return realmGet$FrozenMoney();
    }

    public void setFrozenMoney(String FrozenMoney) {
        this.realmSet$FrozenMoney(FrozenMoney);
    }

    public String getGyjCardNum() {
        return realmGet$GyjCardNum();
    }

    public void setGyjCardNum(String GyjCardNum) {
        this.realmSet$GyjCardNum(GyjCardNum);
    }

    public String getReferee() {
        return realmGet$Referee();
    }

    public void setReferee(String Referee) {
        this.realmSet$Referee(Referee);
    }

    public String getInviteCode() {
        return realmGet$InviteCode();
    }

    public void setInviteCode(String InviteCode) {
        this.realmSet$InviteCode(InviteCode);
    }

    public int getTotalLicenceAuth() {
        return realmGet$TotalLicenceAuth();
    }

    public void setTotalLicenceAuth(int TotalLicenceAuth) {
        this.realmSet$TotalLicenceAuth(TotalLicenceAuth);
    }

    public int getYldzOpenState() {
        return realmGet$YldzOpenState();
    }

    public void setYldzOpenState(int YldzOpenState) {
        this.realmSet$YldzOpenState(YldzOpenState);
    }

    public boolean isIsSettingPayPassword() {
        return realmGet$IsSettingPayPassword();
    }

    public void setIsSettingPayPassword(boolean IsSettingPayPassword) {
        this.realmSet$IsSettingPayPassword(IsSettingPayPassword);
    }

    public String getPriAuthKey() {
        return realmGet$PriAuthKey();
    }

    public void setPriAuthKey(String PriAuthKey) {
        this.realmSet$PriAuthKey(PriAuthKey);
    }

    public boolean isIsBindedBankCard() {
        return realmGet$IsBindedBankCard();
    }

    public void setIsBindedBankCard(boolean IsBindedBankCard) {
        this.realmSet$IsBindedBankCard(IsBindedBankCard);
    }

    public boolean isYldzNotifyed() {
        return realmGet$YldzNotifyed();
    }

    public void setYldzNotifyed(boolean YldzNotifyed) {
        this.realmSet$YldzNotifyed(YldzNotifyed);
    }

    public RealmList<LalBean> getLal() {
        return realmGet$lal();
    }

    public void setLal(RealmList<LalBean> lal) {
        this.realmSet$lal(lal);
    }

    @Override
    public String toString() {
        // Reads through realmGet$ so that a managed object prints its stored values. GyjCardNum,
        // Referee, InviteCode and PriAuthKey are left out, and lal prints through the list's own
        // toString.
        return "User{" +
                "UserName='" + realmGet$UserName() + '\'' +
                ", Avator='" + realmGet$Avator() + '\'' +
                ", RealName='" + realmGet$RealName() + '\'' +
                ", Balance='" + realmGet$Balance() + '\'' +
                ", Points='" + realmGet$Points() + '\'' +
                ", FrozenMoney='" + realmGet$FrozenMoney() + '\'' +
                ", TotalLicenceAuth=" + realmGet$TotalLicenceAuth() +
                ", YldzOpenState=" + realmGet$YldzOpenState() +
                ", IsSettingPayPassword=" + realmGet$IsSettingPayPassword() +
                ", IsBindedBankCard=" + realmGet$IsBindedBankCard() +
                ", YldzNotifyed=" + realmGet$YldzNotifyed() +
                ", lal=" + realmGet$lal() +
                '}';
    }

    /**
     * Called by data binding when a layout sets the avator attribute on an ImageView.
     */
    @BindingAdapter("avator")
    public static void imageLoader(ImageView imageView, String url) {
        // The photo drawable shows while the image loads and again if loading fails. HIGH priority
        // puts this request ahead of lower-priority Glide requests, and GlideCircleTransform is
        // applied to the result.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.photo)
                .error(R.drawable.photo)
                .priority(Priority.HIGH)
                .transform(new GlideCircleTransform());
        // Glide.with ties the request to the lifecycle of the view's context. into cancels any
        // earlier request on the same ImageView before starting this one, so a reused view does
        // not end up with an older avatar.
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * These field-level accessors are what the public getters and setters call, so each pair must
     * keep reading and writing its own field.
     */
    public String realmGet$UserName() {
        return UserName;
    }

    public void realmSet$UserName(String UserName) {
        this.UserName = UserName;
    }

    public String realmGet$Avator() {
        return Avator;
    }

    public void realmSet$Avator(String Avator) {
        this.Avator = Avator;
    }

    public String realmGet$RealName() {
        return RealName;
    }

    public void realmSet$RealName(String RealName) {
        this.RealName = RealName;
    }

    public String realmGet$Balance() {
        return Balance;
    }

    public void realmSet$Balance(String Balance) {
        this.Balance = Balance;
    }

    public String realmGet$Points() {
        return Points;
    }

    public void realmSet$Points(String Points) {
        this.Points = Points;
    }

    public String realmGet$FrozenMoney() {
        return FrozenMoney;
    }

    public void realmSet$FrozenMoney(String FrozenMoney) {
        this.FrozenMoney = FrozenMoney;
    }

    public String realmGet$GyjCardNum() {
        return GyjCardNum;
    }

    public void realmSet$GyjCardNum(String GyjCardNum) {
        this.GyjCardNum = GyjCardNum;
    }

    public String realmGet$Referee() {
        return Referee;
    }

    public void realmSet$Referee(String Referee) {
        this.Referee = Referee;
    }

    public String realmGet$InviteCode() {
        return InviteCode;
    }

    public void realmSet$InviteCode(String InviteCode) {
        this.InviteCode = InviteCode;
    }

    public int realmGet$TotalLicenceAuth() {
        return TotalLicenceAuth;
    }

    public void realmSet$TotalLicenceAuth(int TotalLicenceAuth) {
        this.TotalLicenceAuth = TotalLicenceAuth;
    }

    public int realmGet$YldzOpenState() {
        return YldzOpenState;
    }

    public void realmSet$YldzOpenState(int YldzOpenState) {
        this.YldzOpenState = YldzOpenState;
    }

    public boolean realmGet$IsSettingPayPassword() {
        return IsSettingPayPassword;
    }

    public void realmSet$IsSettingPayPassword(boolean IsSettingPayPassword) {
        this.IsSettingPayPassword = IsSettingPayPassword;
    }

    public String realmGet$PriAuthKey() {
        return PriAuthKey;
    }

    public void realmSet$PriAuthKey(String PriAuthKey) {
        this.PriAuthKey = PriAuthKey;
    }

    public boolean realmGet$IsBindedBankCard() {
        return IsBindedBankCard;
    }

    public void realmSet$IsBindedBankCard(boolean IsBindedBankCard) {
        this.IsBindedBankCard = IsBindedBankCard;
    }

    public boolean realmGet$YldzNotifyed() {
        return YldzNotifyed;
    }

    public void realmSet$YldzNotifyed(boolean YldzNotifyed) {
        this.YldzNotifyed = YldzNotifyed;
    }

    /**
     * Uses the raw RealmList type, so getLal hands it back as RealmList<LalBean> through an
     * unchecked conversion with no element check.
     */
    public RealmList realmGet$lal() {
        return lal;
    }

    public void realmSet$lal(RealmList lal) {
        this.lal = lal;
    }
}
