/*
 * Community profile from area/profile: a display name, an image URL and text content.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 社区简介
 */
public class AreaProfileBean {

    private String name;
    private String imgUrl;
    private String content;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
