package cn.talreno.network;

import cn.talreno.network.bean.UrlInfoBean;
import cn.talreno.network.enums.EnumHttpType;
import cn.talreno.network.enums.Sign.EnumAlgorithm;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * 网络库的全局状态: 地址表, 主服务器地址, 项目id/密钥, token, 设备id, 签名方式.
 * No Context ever reaches it, so it is a plain singleton.
 */
public class NetApplication {
    /**
     * The one setting of the library: system property {@code tseal.server} (e.g.
     * http://127.0.0.1:8080). When it is set, the transports send every request to that origin and
     * keep the path and query, so no fixed host named by the code or an address table is reached.
     */
    public static final String SERVER_SETTING = "tseal.server";

    private static NetApplication instance;

    private String hostIp = "127.0.0.1";
    private int hostPort = 80;
    private UrlInfoBean allUrlInfo = new UrlInfoBean(hostIp, String.valueOf(hostPort));
    // ITSM 地址; relative until TESeal (or a caller) sets them, so they land on hostIp:hostPort
    private String urlGetApiInfo = "/tgmonitor/rest/app!getAPIInfo";
    private String urlGetInterfaceVersion = "/tgmonitor/version/getInterfaceVersion";
    private String projectId;
    private String projectSecret;
    private String token = "";
    private String deviceUuid;
    private boolean isLogin;
    private String ossBucketName;
    private EnumAlgorithm mAlgorithm;
    private String mSignSecret;

    public static synchronized NetApplication getInstance() {
        if (instance == null) {
            instance = new NetApplication();
        }
        return instance;
    }

    /** The origin a request to {@code url} goes to under the {@link #SERVER_SETTING} setting. */
    public static String toServer(String url) {
        String server = System.getProperty(SERVER_SETTING);
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        server = server.trim().replaceAll("/+$", "");
        int start = url.indexOf("://");
        int path = start < 0 ? 0 : url.indexOf('/', start + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    public UrlInfoBean getAllUrlInfo() {
        return allUrlInfo;
    }

    public void setAllUrlInfo(UrlInfoBean allUrlInfo) {
        if (allUrlInfo != null) {
            this.allUrlInfo = allUrlInfo;
        }
    }

    public String getToken() {
        return token;
    }

    /** MD5 (hex) of the token; that of "" when not logged in. */
    public String getTokenMD5() {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(token.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            return "";
        }
    }

    public synchronized String getDeviceUuid() {
        if (deviceUuid == null) {
            deviceUuid = UUID.randomUUID().toString();
        }
        return deviceUuid;
    }

    public String getHostIp() {
        return hostIp;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public int getHostPort() {
        return hostPort;
    }

    public void setHostPort(int hostPort) {
        this.hostPort = hostPort;
    }

    public String getHttpType() {
        return EnumHttpType.HTTP_TYPE.value();
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectSecret() {
        return projectSecret;
    }

    public void setProjectSecret(String projectSecret) {
        this.projectSecret = projectSecret;
    }

    public String getUrlGetApiInfo() {
        return urlGetApiInfo;
    }

    public void setUrlGetApiInfo(String urlGetApiInfo) {
        this.urlGetApiInfo = urlGetApiInfo;
    }

    public String getUrlGetInterfaceVersion() {
        return urlGetInterfaceVersion;
    }

    public void setUrlGetInterfaceVersion(String urlGetInterfaceVersion) {
        this.urlGetInterfaceVersion = urlGetInterfaceVersion;
    }

    public EnumAlgorithm getmAlgorithm() {
        return mAlgorithm;
    }

    public void setmAlgorithm(EnumAlgorithm mAlgorithm) {
        this.mAlgorithm = mAlgorithm;
    }

    public String getmSignSecret() {
        return mSignSecret;
    }

    public void setmSignSecret(String mSignSecret) {
        this.mSignSecret = mSignSecret;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setOssBucketName(String ossBucketName) {
        this.ossBucketName = ossBucketName;
    }

    /** 退出登录: forgets the token and the login flag. */
    public void Clear() {
        token = "";
        isLogin = false;
    }
}
