/*
 * Shows a list of chat posts in a RecyclerView, one row per ChatBean, with author, text, an image
 * grid, address, time, likes and comments. For each row, onBindViewHolder builds a nested
 * ZoomChatImageAdapter for the post's files and a ZoomChatCommentAdapter for its comments. Row
 * actions (delete, like toggle, new comment, tap on an existing comment) are not handled here.
 * They are forwarded, with the row position, to the one OnChatItemClickedListener given to
 * setOnChatItemClickedListener, and nothing happens while no listener is set.
 */
package cn.weldarex.smartzoom.ui.zoomchat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.ChatBean;
import cn.weldarex.smartzoom.bean.CommentBean;
import cn.weldarex.smartzoom.bean.LikeBean;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.util.List;

public class ZoomChatAdapter extends RecyclerView.Adapter<ZoomChatAdapter.ViewHolder> {

    // 数据
    private Context mContext;
    /**
     * Held by reference and never copied here. It may be null, which getItemCount treats as an
     * empty list.
     */
    private List<ChatBean> mAllData;
    private LayoutInflater mLayoutInflater;

    // 接口
    private ZoomChatAdapter.OnChatItemClickedListener onAppearItemClickedListener;

    /**
     * The context is used for inflation, image loading, resources and the nested adapters.
     * ZoomChatImageAdapter casts it to Activity, so rows with files need an Activity context.
     */
    public ZoomChatAdapter(Context mContext, List<ChatBean> mAllData) {
        this.mContext = mContext;
        this.mAllData = mAllData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The click handlers read this field at click time, so a listener set after rows are bound
     * still receives their clicks.
     */
    public void setOnChatItemClickedListener(ZoomChatAdapter.OnChatItemClickedListener onAppearItemClickedListener) {
        this.onAppearItemClickedListener = onAppearItemClickedListener;
    }

    @Override
    public ZoomChatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView itself adds the row to parent.
        return new ZoomChatAdapter.ViewHolder(mLayoutInflater
                .inflate(R.layout.item_zoom_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(final ZoomChatAdapter.ViewHolder holder, final int position) {
        // Holders are recycled, so every part of the row is set again for each post, including
        // hiding sections the previous post used.
        final ChatBean bean = mAllData.get(position);
        GlideUtils.loadUserHeader(mContext, bean.getUserAvator(), holder.mIvAvator);
        holder.mTvName.setText(bean.getUserName());
        holder.mTvContent.setText(bean.getContent());
        // getFileList, getLikeList and getCommentList are used without null checks, so ChatBean
        // must return empty lists rather than null.
        if (bean.getFileList().isEmpty()) {
            holder.mRvFileList.setVisibility(View.GONE);
        } else {
            holder.mRvFileList.setVisibility(View.VISIBLE);
            // A new three-column grid manager and image adapter are created on every bind,
            // replacing whatever the recycled holder had.
            holder.mRvFileList.setLayoutManager(new GridLayoutManager(mContext, 3));
            ZoomChatImageAdapter adapter = new ZoomChatImageAdapter(mContext, bean.getFileList());
            holder.mRvFileList.setAdapter(adapter);
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing address hides the address line.
        if (TextUtils.isEmpty(bean.getAddress())) {
            holder.mTvAddress.setVisibility(View.GONE);
        } else {
            holder.mTvAddress.setVisibility(View.VISIBLE);
            holder.mTvAddress.setText(bean.getAddress());
        }
        holder.mTvTime.setText(bean.getTime());
        // The delete action is offered only on posts where isMine is true.
        if (bean.isMine()) {
            holder.mTvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.mTvDelete.setVisibility(View.GONE);
        }
        // The reply area, which holds both likes and comments, is hidden only when both lists are
        // empty.
        if (bean.getLikeList().isEmpty() && bean.getCommentList().isEmpty()) {
            holder.mReplyContainer.setVisibility(View.GONE);
        } else {
            holder.mReplyContainer.setVisibility(View.VISIBLE);
        }
        if (bean.getLikeList().isEmpty()) {
            // The text is cleared as well as hidden, so a recycled row does not keep an earlier
            // post's names.
            holder.mTvLikeList.setText("");
            holder.mTvLikeList.setVisibility(View.GONE);
        } else {
            holder.mTvLikeList.setVisibility(View.VISIBLE);
            // Names are joined with a comma after each one, then the last character is cut. For
            // likes by A and B the builder holds "A,B," (length 4), and substring(0, 3) yields
            // "A,B". The list is non-empty here, so the cut is always in range.
            StringBuilder sb = new StringBuilder();
            for (LikeBean likeBean : bean.getLikeList()) {
                sb.append(likeBean.getUserName()).append(",");
            }
            String likeStr = sb.toString()
                    .substring(0, sb.toString().length() - 1);
            holder.mTvLikeList.setText(likeStr);
        }
        if (bean.getCommentList().isEmpty()) {
            holder.mDivider.setVisibility(View.GONE);
            holder.mRvCommentList.setVisibility(View.GONE);
        } else {
            // The divider separates the like line from the comment list, so it is shown only when
            // both are present.
            if (bean.getLikeList().isEmpty()) {
                holder.mDivider.setVisibility(View.GONE);
            } else {
                holder.mDivider.setVisibility(View.VISIBLE);
            }
            holder.mRvCommentList.setVisibility(View.VISIBLE);
            holder.mRvCommentList.setLayoutManager(new LinearLayoutManager(mContext));
            ZoomChatCommentAdapter adapter = new ZoomChatCommentAdapter(mContext, bean.getCommentList());
            // The inner adapter reports only the comment's index. This handler maps it back to the
            // CommentBean and passes the sender's id and type, along with the outer row position
            // and row view.
            adapter.setOnCommentItemClickedListener(new ZoomChatCommentAdapter.OnCommentItemClickedListener() {
                @Override
                public void commentClicked(int commentPosition) {
                    if (onAppearItemClickedListener != null) {
                        CommentBean commentBean = bean.getCommentList().get(commentPosition);
                        onAppearItemClickedListener.onCommentClicked(position, commentBean.getFromId(),
                                commentBean.getFromType(), holder.itemView);
                    }
                }
            });
            holder.mRvCommentList.setAdapter(adapter);
        }

        // Listeners are replaced on every bind. Each one uses the position and bean captured at
        // this bind.
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAppearItemClickedListener != null) {
                    onAppearItemClickedListener.onDeleteClicked(position);
                }
            }
        });
        // 处理赞
        if (bean.isLike()) {
            // Shows the selected or normal like icon before the text, depending on isLike. The
            // drawable padding of 6 is in pixels.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_appear_like_selected);
            holder.mTvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            holder.mTvLike.setCompoundDrawablePadding(6);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_appear_like_normal);
            holder.mTvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            holder.mTvLike.setCompoundDrawablePadding(6);
        }
        holder.mTvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAppearItemClickedListener != null) {
                    // Sends the opposite of the current state: a liked post sends false, an
                    // unliked post sends true.
                    onAppearItemClickedListener.onLikeOrDislikeClicked(position, !bean.isLike());
                }
            }
        });
        holder.mTvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAppearItemClickedListener != null) {
                    // Passes empty id and type, unlike the comment-item path above, which passes
                    // the tapped commenter's id and type.
                    onAppearItemClickedListener.onCommentClicked(position, "", "", holder.itemView);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mAllData == null ? 0 : mAllData.size();
    }

    /**
     * An inner, non-static class, so each holder references its adapter. The fields are
     * package-visible so the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_country_appear_user_avator)
        ImageView mIvAvator;
        @BindView(R.id.tv_country_appear_user_name)
        TextView mTvName;
        @BindView(R.id.tv_country_appear_content)
        TextView mTvContent;
        @BindView(R.id.rv_country_appear_file)
        RecyclerView mRvFileList;
        @BindView(R.id.tv_country_appear_address)
        TextView mTvAddress;
        @BindView(R.id.tv_country_appear_time)
        TextView mTvTime;
        @BindView(R.id.tv_country_appear_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_country_appear_zan)
        TextView mTvLike;
        @BindView(R.id.tv_country_appear_comment)
        TextView mTvComment;
        @BindView(R.id.ll_country_appear_reply_container)
        LinearLayout mReplyContainer;
        @BindView(R.id.tv_country_appear_like)
        TextView mTvLikeList;
        @BindView(R.id.view_like_comment_divider)
        View mDivider;
        @BindView(R.id.rv_country_appear_comment)
        RecyclerView mRvCommentList;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. It runs in the constructor so the fields
            // are set before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the owner of the list. Every method receives the outer row position captured
     * when the row was bound.
     */
    public interface OnChatItemClickedListener {
        /**
         * 点击删除
         *
         * @param position 位置
         */
        void onDeleteClicked(int position);

        /**
         * 点击赞
         *
         * @param position 位置
         * @param likeType true 表示赞 false 表示取消
         */
        void onLikeOrDislikeClicked(int position, boolean likeType);

        /**
         * 点击评论
         *
         * @param position 位置
         * @param fromId   回复id
         * @param fromType 回复type
         * @param view     条目视图
         */
        void onCommentClicked(int position, String fromId, String fromType, View view);
    }
}
