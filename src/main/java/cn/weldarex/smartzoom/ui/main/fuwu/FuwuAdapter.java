/*
 * Shows service entries as grid cells, each with an icon and a title, and opens a screen when a
 * cell is tapped. The hosting fragment hands in an already parsed list. onCreateViewHolder
 * inflates a cell, and its ViewHolder binds its views through ButterKnife. onBindViewHolder fills
 * the cell from the entry at that position and attaches a click handler, which picks the target
 * activity by comparing the entry's id with fixed strings.
 */
package cn.weldarex.smartzoom.ui.main.fuwu;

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
import cn.weldarex.smartzoom.bean.FuwuBean;
import cn.weldarex.smartzoom.ui.hotline.HotLineActivity;
import cn.weldarex.smartzoom.ui.nativeservice.servicetype.NativeServiceTypeActivity;
import cn.weldarex.smartzoom.ui.partybuild.PartyBuildActivity;
import cn.weldarex.smartzoom.ui.threeaffairs.ThreeAffairsActivity;
import cn.weldarex.smartzoom.ui.volunteer.VolunteerActivity;
import cn.weldarex.smartzoom.ui.zoomchat.ZoomChatActivity;
import cn.weldarex.smartzoom.util.CommonUtils;

import java.util.List;

public class FuwuAdapter extends RecyclerView.Adapter<FuwuAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<FuwuBean> mAllData;

    public FuwuAdapter(Context context, List<FuwuBean> list) {
        this.mContext = context;
        this.mAllData = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fuwu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FuwuBean bean = mAllData.get(position);
        holder.mTvTitle.setText(bean.getName());
        // CommonUtils.getResource maps the entry's icon value to the int resource id that
        // setImageResource needs, using the adapter's context.
        holder.mIvLogo.setImageResource(CommonUtils.getResource(mContext, bean.getIcon()));
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry id chooses one of six activity classes. getId() must not be null,
                // since equals is called on it for every comparison.
                Intent intent = new Intent();
                if (bean.getId().equals("bianminrexian")) {
                    intent.setClass(mContext, HotLineActivity.class);
                } else if (bean.getId().equals("sanwugongkai")) {
                    intent.setClass(mContext, ThreeAffairsActivity.class);
                } else if (bean.getId().equals("shequliaoba")) {
                    intent.setClass(mContext, ZoomChatActivity.class);
                } else if (bean.getId().equals("zhihuidangjian")) {
                    intent.setClass(mContext, PartyBuildActivity.class);
                } else if (bean.getId().equals("zhiyuanfuwu")) {
                    intent.setClass(mContext, VolunteerActivity.class);
                } else if (bean.getId().equals("bendifuwu")) {
                    intent.setClass(mContext, NativeServiceTypeActivity.class);
                }
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items, so onBindViewHolder is never reached and
        // mAllData.get is never called on null.
        return mAllData == null ? 0 : mAllData.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_fuwu_container)
        LinearLayout mContainer;
        @BindView(R.id.iv_fuwu_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_fuwu_title)
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the inflated cell through the matching
            // generated binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
