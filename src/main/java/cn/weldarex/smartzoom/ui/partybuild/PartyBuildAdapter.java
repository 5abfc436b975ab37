/*
 * Draws a list of PartyBuildItemBean rows, each with an image, title and description, and opens a
 * section screen when a row is tapped. The list reference given to the constructor is kept as is,
 * and a null list gives zero rows. onCreateViewHolder inflates item_party_build, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder fills them from the bean at
 * that position and sets a click listener. The listener picks the target activity by comparing the
 * bean's id with five fixed strings.
 */
package cn.weldarex.smartzoom.ui.partybuild;

import android.content.Context;
import android.content.Intent;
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
import cn.weldarex.smartzoom.bean.PartyBuildItemBean;
import cn.weldarex.smartzoom.ui.partybuild.activities.PartyActivitiesActivity;
import cn.weldarex.smartzoom.ui.partybuild.built.PartyBuiltActivity;
import cn.weldarex.smartzoom.ui.partybuild.job.PartyJobActivity;
import cn.weldarex.smartzoom.ui.partybuild.personmap.PersonMapActivity;
import cn.weldarex.smartzoom.ui.partybuild.structure.PartyStructureActivity;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.util.List;

public class PartyBuildAdapter extends RecyclerView.Adapter<PartyBuildAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<PartyBuildItemBean> mAllData;

    public PartyBuildAdapter(Context context, List<PartyBuildItemBean> data) {
        this.mContext = context;
        this.mAllData = data;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_party_build, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PartyBuildItemBean bean = mAllData.get(position);
        // The bean's resId goes through CommonUtils.getResource and the result is loaded into the
        // logo with GlideUtils.
        GlideUtils.loadImage(mContext, CommonUtils.getResource(mContext, bean.getResId()), holder.mIvLogo);
        holder.mTvTitle.setText(bean.getName());
        holder.mTvContent.setText(bean.getDesc());
        // A new listener is set on every bind, so a recycled row always opens the screen for the
        // bean now shown there, captured as the final local above.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Ids are matched by exact, case-sensitive string equality; for example
                // "party_build_built" leads to PartyBuiltActivity.
                if (bean.getId().equals("party_build_structure")) {
                    intent.setClass(mContext, PartyStructureActivity.class);
                } else if (bean.getId().equals("party_build_major_job")) {
                    intent.setClass(mContext, PartyJobActivity.class);
                } else if (bean.getId().equals("party_build_activities")) {
                    intent.setClass(mContext, PartyActivitiesActivity.class);
                } else if (bean.getId().equals("party_build_built")) {
                    intent.setClass(mContext, PartyBuiltActivity.class);
                } else if (bean.getId().equals("party_build_two_four_person")) {
                    intent.setClass(mContext, PersonMapActivity.class);
                }
                // Started from the context passed to the constructor, which is the hosting
                // activity in PartyBuildActivity.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    /**
     * A non-static inner class, so each holder refers to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_party_build_image) ImageView mIvLogo;
        @BindView(R.id.tv_party_build_title) TextView mTvTitle;
        @BindView(R.id.tv_party_build_content) TextView mTvContent;
        @BindView(R.id.ll_party_build_container) LinearLayout mContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
