/*
 * Binds recruitment postings from a list shared with the caller into rows showing a logo, title,
 * time span, address and sign-up status. Taps on a row or its delete button go to a single
 * listener as the row's position. The adapter never changes the list itself; the owner mutates it
 * and then calls notify.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.util.List;

/**
 * 招募管理的Adapter
 */
public class RecruitManageAdapter extends RecyclerView.Adapter<RecruitManageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Same list object the caller passed in, so reads here reflect the caller's later additions
     * and removals.
     */
    private List<RecruitBean> mAllData;
    private LayoutInflater mLayoutInflater;

    /**
     * Optional. Taps are ignored while it is null.
     */
    private OnRecruitManageClickListener onRecruitManageClickListener;

    public RecruitManageAdapter(Context context,List<RecruitBean> data){
        this.mContext = context;
        this.mAllData = data;

        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnRecruitManageClickListener(OnRecruitManageClickListener onRecruitManageClickListener) {
        this.onRecruitManageClickListener = onRecruitManageClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView adds the row itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_my_recruit,parent,false));
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position) {
        final RecruitBean data = mAllData.get(position);
        GlideUtils.loadImage(mContext,data.getUrl(),holder.mIvLogo);
        holder.mTvTitle.setText(data.getTitle());
        // Start and end are joined by two dashes, for example "活动时间:A--B" for a start A and an end
        // B.
        holder.mTvTime.setText("活动时间:"+data.getStartTime()+"--"+data.getEndTime());
        holder.mTvAddress.setText("活动地址:"+data.getAddress());
        // An isOutDate of 1 means sign-up has ended. Any other value is shown as still open.
        holder.mTvStatus.setText(data.getIsOutDate() == 1 ? "报名已结束" : "报名进行中");

        // Listeners are set again on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRecruitManageClickListener != null){
                    onRecruitManageClickListener.onItemDetailClicked(position);
                }
            }
        });

        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRecruitManageClickListener != null){
                    onRecruitManageClickListener.onItemDeleteClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container)
        LinearLayout mContainer;
        @BindView(R.id.tv_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields from the row view. This must run before onBindViewHolder
            // touches them.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Both callbacks receive the position captured at bind time, which the owner uses as an index
     * into its own list.
     */
    public interface OnRecruitManageClickListener{
        /**
         * 详情
         */
        void onItemDetailClicked(int position);
        /**
         * 删除
         */
        void onItemDeleteClicked(int position);
    }
}
