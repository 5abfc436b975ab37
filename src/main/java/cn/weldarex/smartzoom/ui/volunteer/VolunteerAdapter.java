/*
 * Shows a list of VolunteerBean entries in a RecyclerView, one item_volunteer row per entry, and
 * opens VolunteerDetailActivity for the tapped entry. The list given to the constructor is kept by
 * reference, so its content and size at bind time decide what is shown; a null list yields zero
 * rows.
 */
package cn.weldarex.smartzoom.ui.volunteer;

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
import cn.weldarex.smartzoom.bean.VolunteerBean;
import cn.weldarex.smartzoom.ui.volunteer.detail.VolunteerDetailActivity;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.util.List;

public class VolunteerAdapter extends RecyclerView.Adapter<VolunteerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; changes the caller makes to this list reach the screen only after the
     * RecyclerView is notified.
     */
    private List<VolunteerBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public VolunteerAdapter(Context context, List<VolunteerBean> allData) {
        mContext = context;
        mAllData = allData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public VolunteerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params apply.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_volunteer, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VolunteerAdapter.ViewHolder viewHolder, int i) {
        // Rows are read by adapter position, so i must be below getItemCount; the bean is final so
        // the click listener can capture it.
        final VolunteerBean bean = mAllData.get(i);
        GlideUtils.loadVolunteerLogo(mContext, bean.getLogo(), viewHolder.mIvLogo);
        viewHolder.mTvTeamName.setText(bean.getName());
        viewHolder.mTvTeamPerson.setText(bean.getChargePerson());
        viewHolder.mTvPhone.setText(bean.getPhone());
        // A new listener is set on every bind, replacing the one from the row's previous entry, so
        // a recycled row opens the detail of its current entry.
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, VolunteerDetailActivity.class);
                // The detail screen receives the entry id under system_volunteer_detail_id.
                intent.putExtra("system_volunteer_detail_id", bean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_volunteer_container)
        LinearLayout mContainer;
        @BindView(R.id.iv_volunteer_team_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_volunteer_team_name)
        TextView mTvTeamName;
        @BindView(R.id.tv_volunteer_team_person)
        TextView mTvTeamPerson;
        @BindView(R.id.tv_volunteer_team_phone)
        TextView mTvPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills the five view fields before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
