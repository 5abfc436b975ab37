/*
 * Full letter from message/detail. It holds the sender's name and telephone, a category code to
 * match against dict/list entries, the title and content, and a result string.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 信件详情，typeIndex 为字典 code
 */
public class MessageDetailBean {

    private String name;
    private String telephone;
    private String typeIndex;
    private String title;
    private String content;
    private String result;

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTypeIndex() {
        return typeIndex;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getResult() {
        return result;
    }
}
