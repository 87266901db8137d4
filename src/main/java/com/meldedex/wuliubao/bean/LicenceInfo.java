/*
 * Holds one identity licence: front, back and with-face picture URLs, state, licence number, real
 * name, company name and expiry. setAuthData fills six of these fields in one call. Three static
 * binding adapters let layouts load a URL into an ImageView with Glide, each with its own
 * placeholder drawable. toString labels the output IdentityCard and leaves out the company name
 * and the expiry.
 */
package com.meldedex.wuliubao.bean;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.meldedex.wuliubao.R;

public class LicenceInfo {
    private String FrontPicUrl;
    private String BackPicUrl;
    private String WithFacePicUrl;
    private String State;
    private String LicenceNum;
    private String RealName;
    private String CompanyName;

    /**
     * The only field whose name starts in lower case. setAuthData fills it along with the other
     * auth fields.
     */
    private String validityPeriodExpired;

    public String getValidityPeriodExpired() {
        return validityPeriodExpired;
    }

    public void setValidityPeriodExpired(String validityPeriodExpired) {
        this.validityPeriodExpired = validityPeriodExpired;
    }

    public String getFrontPicUrl() {
        return FrontPicUrl;
    }

    public void setFrontPicUrl(String FrontPicUrl) {
        this.FrontPicUrl = FrontPicUrl;
    }

    public String getBackPicUrl() {
        return BackPicUrl;
    }

    public void setBackPicUrl(String BackPicUrl) {
        this.BackPicUrl = BackPicUrl;
    }

    public String getWithFacePicUrl() {
        return WithFacePicUrl;
    }

    public void setWithFacePicUrl(String WithFacePicUrl) {
        this.WithFacePicUrl = WithFacePicUrl;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getLicenceNum() {
        return LicenceNum;
    }

    public void setLicenceNum(String LicenceNum) {
        this.LicenceNum = LicenceNum;
    }

    /**
     * The parameters are assigned strictly in this order: front, back, face, number, name, expiry.
     * Swapping two string arguments stores values in the wrong fields without any error. State and
     * CompanyName are left as they were.
     */
    public void setAuthData(String frontPicUrl, String backPicUrl, String withFacePicUrl, String licenceNum, String realName, String expired) {
        this.setFrontPicUrl(frontPicUrl);
        this.setBackPicUrl(backPicUrl);
        this.setWithFacePicUrl(withFacePicUrl);
        this.setLicenceNum(licenceNum);
        this.setRealName(realName);
        this.setValidityPeriodExpired(expired);
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    /**
     * Serves the IDFrontPicUrl layout attribute. The placeholder and the error drawable are both
     * sfz, so the view shows sfz while loading and also when the URL is missing or fails.
     */
    @BindingAdapter({"IDFrontPicUrl"})
    public static void imageLoader(ImageView iv, String url) {

        // centerCrop scales the image to fill the view and trims the overflow. Priority HIGH moves
        // this request ahead of normal-priority Glide requests.
        RequestOptions options = new RequestOptions().
                centerCrop().
                placeholder(R.drawable.sfz).
                error(R.drawable.sfz).
                priority(Priority.HIGH);
        // Loading into iv replaces any earlier request on the same view, so a reused view does not
        // show an image that finishes loading later.
        Glide.with(iv.getContext())
                .load(url)
                .apply(options)
                .into(iv);

    }

    /**
     * Same as the front loader but serves IDBackPicUrl, with sfz2 as both the placeholder and the
     * error image.
     */
    @BindingAdapter({"IDBackPicUrl"})
    public static void backImageLoader(ImageView iv, String url) {

        RequestOptions options = new RequestOptions().
                centerCrop().
                placeholder(R.drawable.sfz2).
                error(R.drawable.sfz2).
                priority(Priority.HIGH);
        Glide.with(iv.getContext())
                .load(url)
                .apply(options)
                .into(iv);

    }

    /**
     * Same pattern for IDWithFacePicUrl, with sc as both the placeholder and the error image.
     */
    @BindingAdapter({"IDWithFacePicUrl"})
    public static void withFaceImageLoader(ImageView iv, String url) {

        RequestOptions options = new RequestOptions().
                centerCrop().
                placeholder(R.drawable.sc).
                error(R.drawable.sc).
                priority(Priority.HIGH);
        Glide.with(iv.getContext())
                .load(url)
                .apply(options)
                .into(iv);

    }


    @Override
    public String toString() {
        // The output starts with the label IdentityCard rather than the class name. CompanyName
        // and validityPeriodExpired are not printed.
        return "IdentityCard{" +
                "FrontPicUrl='" + FrontPicUrl + '\'' +
                ", BackPicUrl='" + BackPicUrl + '\'' +
                ", WithFacePicUrl='" + WithFacePicUrl + '\'' +
                ", State='" + State + '\'' +
                ", LicenceNum='" + LicenceNum + '\'' +
                ", RealName='" + RealName + '\'' +
                '}';
    }
}
