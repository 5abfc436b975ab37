package cn.weldarex.smartzoom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区聊吧动态
 */
public class ChatBean {

    private String id;
    private String userAvator;
    private String userName;
    private String content;
    private List<FileBean> fileList;
    private String address;
    private String time;
    private boolean mine;
    private List<LikeBean> likeList;
    private List<CommentBean> commentList;
    private boolean like;

    public String getId() {
        return id;
    }

    public String getUserAvator() {
        return userAvator;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    /**
     * Never null: an empty list is created when the server sent none, so items can be added.
     */
    public List<FileBean> getFileList() {
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        return fileList;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public boolean isMine() {
        return mine;
    }

    /**
     * Never null: an empty list is created when the server sent none, so items can be added.
     */
    public List<LikeBean> getLikeList() {
        if (likeList == null) {
            likeList = new ArrayList<>();
        }
        return likeList;
    }

    /**
     * Never null: an empty list is created when the server sent none, so items can be added.
     */
    public List<CommentBean> getCommentList() {
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        return commentList;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
