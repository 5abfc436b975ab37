/*
 * Row from message/list. id can be passed to message/detail to load the full letter, and
 * typeIndexName is the readable category.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 信件列表项
 */
public class MessageBean {

    private String id;
    private String title;
    private String typeIndexName;
    private String appealtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeIndexName() {
        return typeIndexName;
    }

    public String getAppealtime() {
        return appealtime;
    }
}
