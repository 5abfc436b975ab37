/*
 * Latest version from common/version. appVersion arrives as a String, so numeric comparison needs
 * parsing.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 版本信息，appVersion 为整数版本号
 */
public class VersionBean {

    private String appVersion;
    private String appUrl;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
