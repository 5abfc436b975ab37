/*
 * Shows a list of MessageBean items in a RecyclerView, one row per bean, with title, type name and
 * time, and opens a detail screen when a row is tapped. The adapter holds the caller's list by
 * reference and never copies or changes it. The owner changes that same list and then notifies the
 * adapter.
 */
package cn.weldarex.smartzoom.ui.train;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.MessageBean;
import cn.weldarex.smartzoom.ui.train.detail.MessageDetailActivity;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller, not copied; it may be null, which getItemCount treats as zero rows.
     */
    private List<MessageBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public MessageAdapter(Context context, List<MessageBean> allData) {
        this.mContext = context;
        this.mAllData = allData;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets layout params that fit it.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_train_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bean is final so the click listener can capture it; each bind replaces the listener, so
        // a recycled row opens the bean it now shows.
        final MessageBean bean = mAllData.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvType.setText(bean.getTypeIndexName());
        holder.mTvTime.setText(bean.getAppealtime());
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MessageDetailActivity.class);
                // Only the bean's id goes to the detail screen, under this extra key; the bean
                // itself is not passed.
                intent.putExtra("system_message_detail_id", bean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_message_container)
        LinearLayout mContainer;

        @BindView(R.id.tv_message_title)
        TextView mTvTitle;

        @BindView(R.id.tv_message_type)
        TextView mTvType;

        @BindView(R.id.tv_message_time)
        TextView mTvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
