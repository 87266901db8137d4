/*
 * Keeps server host settings, session data, the latest version string and an ApiVersionBean in one
 * object. Because it extends SavePreferencesBean, save2Preferences serializes this whole object
 * into SharedPreferences, and ReadFromPreferences returns a new copy of it. URL values come from a
 * separate UrlInfoBean that only setAllUrlInfo replaces.
 */
package cn.talreno.esign.tsignlivenesssdk.bean;

import cn.talreno.network.bean.UrlInfoBean;

/**
 * 存储服务器地址信息
 * 存储最新app版本，以及登陆后的sessionid，用于本地保存
 */

public class AppInfoBean extends SavePreferencesBean {

    String sessionId;
    String appequipId;

    String hostPort = "8080";
    String hostIp = "service.example";
    String hostPortTech = "80";
    String hostIpTech = "203.0.113.10";

    /**
     * Replaced wholesale by setApiVersionBean, while setApiVersion changes whichever instance is
     * current.
     */
    ApiVersionBean apiVersionBean = new ApiVersionBean();

    /**
     * Field initializers run in textual order, so hostIp and hostPort already hold their defaults
     * here. Later setHostIp or setHostPort calls do not rebuild this object.
     */
    private UrlInfoBean mUrlInfoBean = new UrlInfoBean(hostIp, hostPort);

    String latestVer ;

    public AppInfoBean(){

    }

    public ApiVersionBean getApiVersionBean() {
        return apiVersionBean;
    }

    public void setApiVersionBean(ApiVersionBean apiVersionBean) {
        this.apiVersionBean = apiVersionBean;
    }

    /**
     * Stores itsm_url and project_id before parsing, so they are kept even when the version is not
     * a number. For example, "3" gives 3, while "v3" or null throws NumberFormatException and
     * leaves -1.
     */
    public void setApiVersion(String apiVersion, String project_id, String itsm_url) {
        try {
            apiVersionBean.itsmUrl = itsm_url;
            apiVersionBean.projectId = project_id;
            apiVersionBean.apiVersion = Integer.parseInt(apiVersion);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            apiVersionBean.apiVersion = -1;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getHostPort() {
        return hostPort;
    }

    public void setHostPort(String hostPort) {
        this.hostPort = hostPort;
    }

    public String getHostIp() {
        return hostIp;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public String getLatestVer() {
        return latestVer;
    }

    public void setLatestVer(String latestVer) {
        this.latestVer = latestVer;
    }

    public String getHostPortTech() {
        return hostPortTech;
    }

    public void setHostPortTech(String hostPortTech) {
        this.hostPortTech = hostPortTech;
    }

    public String getHostIpTech() {
        return hostIpTech;
    }

    public void setHostIpTech(String hostIpTech) {
        this.hostIpTech = hostIpTech;
    }

    /**
     * Both URL getters read from mUrlInfoBean, so they reflect the default built at construction
     * or the last setAllUrlInfo value.
     */
    public String getUrlDownload() {
        return mUrlInfoBean.urlDownload;
    }

    public String getUrlAgreement() {
        return mUrlInfoBean.urlAgreement;
    }

    /**
     * Only delegates to the inherited serialization into SharedPreferences.
     */
    @Override
    public void save2Preferences() {
        super.save2Preferences();
    }

    public void setAllUrlInfo(UrlInfoBean urlInfoBean) {
        mUrlInfoBean = urlInfoBean;
    }

    public UrlInfoBean getAllUrlInfo() {
        return mUrlInfoBean;
    }
}
