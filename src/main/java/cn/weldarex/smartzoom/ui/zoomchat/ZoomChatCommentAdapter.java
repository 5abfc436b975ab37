/*
 * Renders one post's comments as a vertical list, with each line built as colored HTML that names
 * the sender and, for a reply, the person replied to. A tap on a line passes only the comment's
 * index to the OnCommentItemClickedListener; ZoomChatAdapter uses that index to look up the
 * comment itself. The list given to the constructor is read directly, not copied.
 */
package cn.weldarex.smartzoom.ui.zoomchat;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.CommentBean;

import java.util.List;

public class ZoomChatCommentAdapter extends RecyclerView.Adapter<ZoomChatCommentAdapter.ViewHolder> {

    // 数据
    private Context mContext;
    private List<CommentBean> mAllData;
    private LayoutInflater mLayoutInflater;

    // 接口
    private ZoomChatCommentAdapter.OnCommentItemClickedListener onCommentItemClickedListener;

    public ZoomChatCommentAdapter(Context mContext, List<CommentBean> mAllData) {
        this.mContext = mContext;
        this.mAllData = mAllData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnCommentItemClickedListener(ZoomChatCommentAdapter.OnCommentItemClickedListener onCommentItemClickedListener) {
        this.onCommentItemClickedListener = onCommentItemClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater
                .inflate(R.layout.item_zoom_chat_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ZoomChatCommentAdapter.ViewHolder holder, final int position) {
        // With no toId the line reads "A: text". With a toId it reads "A 回复 B: text". In both
        // cases the names are colored.
        CommentBean commentBean = mAllData.get(position);
        String content = "";
        // TextUtils.isEmpty treats both null and "" as having no reply target.
        if (TextUtils.isEmpty(commentBean.getToId())) {
            content = "<font color='#0c9e0d'>" + TextUtils.htmlEncode(commentBean.getFromName()) + "</font>" +
                    ": " + TextUtils.htmlEncode(commentBean.getContent());
        } else {
            content = "<font color='#0c9e0d'>" + TextUtils.htmlEncode(commentBean.getFromName()) + "</font> 回复 " +
                    "<font color='#0c9e0d'>" + TextUtils.htmlEncode(commentBean.getToName()) + "</font>" +
                    ": " + TextUtils.htmlEncode(commentBean.getContent());
        }
        // The string is parsed as HTML; names and content are escaped, so they show as plain text.
        holder.mTvComment.setText(Html.fromHtml(content));
        // The whole row container takes the tap, not just the text. The listener reports the
        // position captured at this bind.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCommentItemClickedListener != null) {
                    onCommentItemClickedListener.commentClicked(position);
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
     * The fields are package-visible so the binding class in this package can assign them. Binding
     * runs in the constructor, before any onBindViewHolder call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_country_appear_comment)
        TextView mTvComment;
        @BindView(R.id.ll_comment_container)
        LinearLayout mContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCommentItemClickedListener {
        /**
         * 点击评论
         *
         * @param position 位置
         */
        void commentClicked(int position);
    }
}
