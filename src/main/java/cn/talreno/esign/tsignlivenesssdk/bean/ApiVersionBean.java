/*
 * Holds a cached API version together with the project id and itsmUrl it was obtained for, and is
 * persisted through SavePreferencesBean.
 */
package cn.talreno.esign.tsignlivenesssdk.bean;

import cn.talreno.network.util.androidCommonMaster.StringUtils;

public class ApiVersionBean extends SavePreferencesBean {
    public int apiVersion = -1;
    public String projectId;
    public String itsmUrl;


    /**
     * Resets apiVersion to -1 and returns true when either stored value differs from its argument.
     */
    public boolean judgeItsmAndProjectChange(String itsmUrl, String projectId) {
        if (!StringUtils.isEquals(this.itsmUrl, itsmUrl)) {
            apiVersion = -1;
            return true;
        }
        if (!StringUtils.isEquals(this.projectId, projectId)) {
            apiVersion = -1;
            return true;
        }

        return false;
    }
}
