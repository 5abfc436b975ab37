/*
 * Content from party/content for one type: a title, text content and a detailUrl for the full
 * page.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 党建重点工作内容
 */
public class PartyBuildBean {

    private String title;
    private String content;
    private String detailUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
