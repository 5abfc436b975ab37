/*
 * News or notice item from news/list. Title, content and image describe the item, and detailUrl
 * links to the full text. isTop is an int flag, not a boolean.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 新闻、通知
 */
public class CultureNewsBean {

    private String title;
    private String content;
    private String imgUrl;
    private String detailUrl;
    private String createDate;
    private int isTop;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getIsTop() {
        return isTop;
    }
}
