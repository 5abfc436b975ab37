/*
 * Binds each WorkAppBean to a grid tile that shows its name, with the icon and tap target picked
 * by matching the bean's code against two known codes. Recruitment entries open
 * AddRecruitActivity. The application-review entry gets its icon but no tap action, and unknown
 * codes are cleared. MyAppActivity creates a new instance for each loaded list.
 */
package cn.weldarex.smartzoom.ui.myapp;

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
import cn.weldarex.smartzoom.bean.WorkAppBean;
import cn.weldarex.smartzoom.ui.volunteer.recruit.addrecruit.AddRecruitActivity;

import java.util.List;

public class MyAppAdapter extends RecyclerView.Adapter<MyAppAdapter.ViewHolder> {

    private Context mContext;
    private List<WorkAppBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public MyAppAdapter(Context context, List<WorkAppBean> list) {
        mContext = context;
        mAllData = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_fuwu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Code matching is exact, so a code that differs only in case falls to the reset branch.
        final WorkAppBean bean = mAllData.get(i);
        viewHolder.mTvName.setText(bean.getName());
        if (bean.getCode().equals("app_my_application_check")) { //申请审核
            // Passing null keeps the tile clickable but makes the click return at once. For
            // example, app_my_application_check shows the chat icon and does nothing on tap.
            setClickListener(viewHolder, R.mipmap.icon_fuwu_chat, null);
        } else if (bean.getCode().equals("my_Initiate_recruitment")) { //招募
            setClickListener(viewHolder, R.mipmap.icon_my_app_zhaomu, AddRecruitActivity.class);
        } else { // a recycled tile keeps no earlier icon or action
            viewHolder.mIvLogo.setImageDrawable(null);
            viewHolder.mContainer.setOnClickListener(null);
        }
    }

    /**
     * Replaces any listener left from a recycled tile. The target activity class is captured on
     * each bind and started with a plain intent that carries no extras.
     */
    private void setClickListener(ViewHolder viewHolder, int resId, final Class clazz) {
        viewHolder.mIvLogo.setImageResource(resId);
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clazz == null) {
                    return;
                }
                Intent intent = new Intent(mContext, clazz);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero tiles.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_fuwu_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_fuwu_title)
        TextView mTvName;
        @BindView(R.id.ll_fuwu_container)
        LinearLayout mContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
