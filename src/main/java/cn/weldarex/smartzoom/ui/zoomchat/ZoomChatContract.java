package cn.weldarex.smartzoom.ui.zoomchat;

import android.content.Context;

import cn.weldarex.smartzoom.base.IPresenter;
import cn.weldarex.smartzoom.base.IView;
import cn.weldarex.smartzoom.bean.ChatBean;
import cn.weldarex.smartzoom.bean.CommentBean;
import cn.weldarex.smartzoom.bean.LikeBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;

import java.util.List;

/**
 * Contract between the zoom chat screen and its presenter. The presenter asks for work, and the
 * View receives the results.
 */
public interface ZoomChatContract {

    /**
     * likeOrDisLikeSuccess takes like as a boolean, while the presenter's likeOrDisLikeData takes
     * it as a String.
     */
    interface View extends IView {

        /**
         * 下拉刷新成功
         *
         * @param data 数据
         */
        void refreshSuccess(ListContainerBean<ChatBean> data);

        /**
         * 加载更多成功
         *
         * @param data 数据
         */
        void loadMoreSuccess(ListContainerBean<ChatBean> data);

        /**
         * 删除成功
         *
         * @param position 位置
         */
        void deleteSuccess(int position);

        /**
         * 赞或者取消赞成功
         *
         * @param position 位置
         * @param like     like
         */
        void likeOrDisLikeSuccess(int position, boolean like, LikeBean cur);

        /**
         * 加载数据为空
         *
         * @param cause 描述
         */
        void loadEmpty(String cause);

        /**
         * 添加评论成功
         *
         * @param position 位置
         * @param bean     评论bean
         */
        void addCommentSuccess(int position, CommentBean bean);
    }

    /**
     * Each call that changes one item takes its row position as well as its id. The matching View
     * callbacks also receive a position.
     */
    interface Presenter extends IPresenter {
        /**
         * 加载数据
         *
         * @param context context
         * @param page    页码
         * @param flag    flag
         */
        void loadData(Context context, int page, String flag);

        /**
         * 删除数据
         *
         * @param context  context
         * @param id       id
         * @param position position
         */
        void deleteData(Context context, String id, int position);

        /**
         * 喜欢或者取消
         *
         * @param context       context
         * @param id            id
         * @param like          like
         * @param likePosition  likePosition
         */
        void likeOrDisLikeData(Context context, String id, String like, int likePosition);

        /**
         * 添加评论
         *
         * @param context  context
         * @param position 位置
         * @param id       id
         * @param replyId  replyId
         * @param replyType   replyType
         * @param text     text
         */
        void addComment(Context context, int position, String id, String replyId, String replyType, String text);

        /**
         * 发布动态
         *
         * @param context context
         * @param zoomId  社区id
         * @param content 内容
         * @param paths   图片路径，可为空
         */
        void addChat(Context context, String zoomId, String content, List<String> paths);
    }
}
