/*
 * Shows a list of recruitment entries in a RecyclerView, one inflated row per RecruitBean, and
 * opens RecruitDetailActivity for the tapped entry. The list passed in is held by reference, not
 * copied, so the owner can change its contents and then notify this adapter.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.RecruitBean;
import cn.weldarex.smartzoom.ui.volunteer.recruit.detail.RecruitDetailActivity;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.util.List;

public class VolunteerRecruitAdapter extends RecyclerView.Adapter<VolunteerRecruitAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller; a null list makes the adapter report zero rows.
     */
    private List<RecruitBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public VolunteerRecruitAdapter(Context mContext, List<RecruitBean> mAllData) {
        this.mContext = mContext;
        this.mAllData = mAllData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attach lets RecyclerView add the row itself while the parent's layout
        // params still apply.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_volunteer_recruit, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final RecruitBean bean = mAllData.get(i);
        GlideUtils.loadImage(mContext, bean.getUrl(), viewHolder.mIvLogo);
        viewHolder.mTvTitle.setText(bean.getTitle());
        viewHolder.mTvTime.setText("活动时间:" + bean.getStartTime() + "--" + bean.getEndTime());
        viewHolder.mTvAddress.setText("活动地址:" + bean.getAddress());
        // Only an isOutDate of exactly 1 shows the closed text; 0 or any other value shows the
        // open one.
        viewHolder.mTvStatus.setText(bean.getIsOutDate() == 1 ? "报名已结束" : "报名进行中");
        // A new listener is set on every bind, so a recycled row opens the entry it now shows
        // rather than the one it first held.
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RecruitDetailActivity.class);
                // The detail screen gets only the entry id, under this extra key.
                intent.putExtra("system_recruit_detail_id", bean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
