package cn.weldarex.smartzoom.ui.zoomchat;

import android.content.Context;
import android.text.TextUtils;

import cn.weldarex.smartzoom.base.BasePresenter;
import cn.weldarex.smartzoom.bean.ChatBean;
import cn.weldarex.smartzoom.bean.CommentBean;
import cn.weldarex.smartzoom.bean.EmptyBean;
import cn.weldarex.smartzoom.bean.LikeBean;
import cn.weldarex.smartzoom.bean.ListContainerBean;
import cn.weldarex.smartzoom.http.HttpUtils;
import cn.weldarex.smartzoom.http.util.RxObserver;
import cn.weldarex.smartzoom.http.util.RxUtils;
import cn.weldarex.smartzoom.util.SPUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ZoomChatPresenter extends BasePresenter<ZoomChatContract.View> implements ZoomChatContract.Presenter {

    public ZoomChatPresenter(ZoomChatContract.View view) {
        super(view);
    }

    @Override
    public void loadData(Context mContext, final int pageIndex, String zoomId) {
        // The user id lets the server mark the asking user's own posts and likes.
        String userId = (String) SPUtils.get(mContext, "SYSTEM_USER_ID", "");
        HttpUtils.getInstance(mContext).findChatList(zoomId, userId, pageIndex, 10)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<ListContainerBean<ChatBean>>(mContext, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(ListContainerBean<ChatBean> result) {
                        if (result != null && result.getTotal() > 0) {
                            if (pageIndex == 1) {
                                mView.refreshSuccess(result);
                            } else {
                                mView.loadMoreSuccess(result);
                            }
                        } else {
                            if (pageIndex == 1) {
                                mView.loadEmpty("暂时没有动态");
                            } else {
                                mView.showError("没有更多的动态了");
                            }
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        if (pageIndex == 1) {
                            mView.loadEmpty(message);
                        } else {
                            mView.showError(message);
                        }
                    }
                });
    }

    @Override
    public void deleteData(Context mContext, String id, int position) {
        HttpUtils.getInstance(mContext).deleteChat(id)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(mContext, "正在删除动态....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(EmptyBean result) {
                        mView.deleteSuccess(position);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showError(message);
                    }
                });
    }

    @Override
    public void likeOrDisLikeData(Context mContext, String id, String like, int likePosition) {
        String userId = (String) SPUtils.get(mContext, "SYSTEM_USER_ID", "");
        HttpUtils.getInstance(mContext).addChatLike(userId, id, like)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<LikeBean>(mContext, "") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(LikeBean result) {
                        // like is "true" or "false", the String form of the requested state.
                        mView.likeOrDisLikeSuccess(likePosition, Boolean.parseBoolean(like), result);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showError(message);
                    }
                });
    }

    @Override
    public void addComment(Context mContext, int position, String id, String replyId, String replyType, String text) {
        String userId = (String) SPUtils.get(mContext, "SYSTEM_USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("dynamicId", id);
        map.put("content", text);
        // An empty reply id means a comment on the post itself.
        if (!TextUtils.isEmpty(replyId)) {
            map.put("toId", replyId);
            map.put("toType", replyType);
        }
        HttpUtils.getInstance(mContext).addChatComment(map)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<CommentBean>(mContext, "正在提交评论....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(CommentBean result) {
                        mView.addCommentSuccess(position, result);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showError(message);
                    }
                });
    }

    @Override
    public void addChat(Context mContext, String zoomId, String content, List<String> paths) {
        String userId = (String) SPUtils.get(mContext, "SYSTEM_USER_ID", "");
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("userId", RequestBody.create(MediaType.parse("text/plain"), userId));
        bodyMap.put("zoomId", RequestBody.create(MediaType.parse("text/plain"), zoomId));
        bodyMap.put("content", RequestBody.create(MediaType.parse("text/plain"), content));
        bodyMap.put("address", RequestBody.create(MediaType.parse("text/plain"), ""));
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));
        }
        HttpUtils.getInstance(mContext).addZoomChat(bodyMap, parts)
                .compose(RxUtils.io_main())
                .compose(RxUtils.handleResult())
                .subscribe(new RxObserver<EmptyBean>(mContext, "正在发布....") {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(EmptyBean result) {
                        // The new post shows once the first page is loaded again.
                        loadData(mContext, 1, zoomId);
                    }

                    @Override
                    public void _onError(String message) {
                        mView.showError(message);
                    }
                });
    }
}
