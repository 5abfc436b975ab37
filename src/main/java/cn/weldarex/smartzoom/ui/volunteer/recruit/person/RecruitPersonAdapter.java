/*
 * Binds a list of recruited people to RecyclerView rows, showing each person's name, gender, phone
 * and address. Tapping a row hands that person's phone number to CommonUtils.callPhone. The list
 * is held by reference, and the row count reads its current size.
 */
package cn.weldarex.smartzoom.ui.volunteer.recruit.person;

import android.content.Context;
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
import cn.weldarex.smartzoom.bean.RecruitPersonBean;
import cn.weldarex.smartzoom.util.CommonUtils;

import java.util.List;

public class RecruitPersonAdapter extends RecyclerView.Adapter<RecruitPersonAdapter.ViewHolder> {
    /**
     * Kept as the same list object the caller passed; a null list is allowed and yields zero rows.
     */
    private List<RecruitPersonBean> mAllData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public RecruitPersonAdapter(Context context, List<RecruitPersonBean> data) {
        this.mContext = context;
        this.mAllData = data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_recruit_person, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Declared final so the click listener below can capture this row's bean.
        final RecruitPersonBean bean = mAllData.get(i);
        viewHolder.mTvName.setText(bean.getName());
        // Only a sex value of 1 shows the male label; any other value, such as 0 or 2, shows the
        // female label.
        viewHolder.mTvGender.setText(bean.getSex() == 1 ? "男" : "女");
        viewHolder.mTvPhone.setText(bean.getPhone());
        viewHolder.mTvAddress.setText(bean.getAddress());
        // The listener is set again on every bind, so a recycled holder dials the phone of the row
        // it now shows, not the one it showed before.
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.callPhone(mContext, bean.getPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter can be created before any data exists.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container)
        LinearLayout mContainer;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_gender)
        TextView mTvGender;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_address)
        TextView mTvAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; the fields are null until this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
