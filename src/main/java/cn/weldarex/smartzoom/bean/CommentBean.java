/*
 * Comment on a chat post, returned by chat/comment and listed in ChatBean. The from fields
 * describe the author, the to fields the person replied to, and content is the text.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 聊吧评论，toId 为空表示直接评论动态
 */
public class CommentBean {

    private String fromId;
    private String fromName;
    private String fromType;
    private String toId;
    private String toName;
    private String content;

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromType() {
        return fromType;
    }

    public String getToId() {
        return toId;
    }

    public String getToName() {
        return toName;
    }

    public String getContent() {
        return content;
    }
}
