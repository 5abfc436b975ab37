/*
 * File attached to a chat post, identified only by its URL.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 文件（图片）
 */
public class FileBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
