/*
 * Like on a chat post, returned by chat/like and listed in ChatBean.
 */
package cn.weldarex.smartzoom.bean;

/**
 * 聊吧点赞
 */
public class LikeBean {

    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
