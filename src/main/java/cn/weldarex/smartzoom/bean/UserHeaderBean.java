/*
 * Result of uploading an avatar to user/header: the stored image URL.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 上传头像结果
 */
public class UserHeaderBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
