/*
 * Shows one category's entries as equal-width cells, each with a name and a phone number, and
 * dials the number when a cell is tapped. The cell width is computed once in the constructor from
 * the screen width and applied to every cell on bind.
 */
package cn.weldarex.smartzoom.ui.yellowpage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.YellowPageBean;
import cn.weldarex.smartzoom.util.CommonUtils;

import java.util.List;

public class YellowPageSubAdapter extends RecyclerView.Adapter<YellowPageSubAdapter.ViewHolder> {

    private List<YellowPageBean.NumberBean> mAllData;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Width in pixels for each cell; it is fixed for the adapter's lifetime, so it does not follow
     * later size changes.
     */
    private int itemImageWidth=0;

    public YellowPageSubAdapter(Context context, List<YellowPageBean.NumberBean> data) {
        this.mContext = context;
        this.mAllData = data;
        this.mLayoutInflater = LayoutInflater.from(context);
        // Context must be an Activity or this cast throws. The width is the screen width minus the
        // 48 dp passed through dip2px, split three ways with integer division; with a 1080 px
        // screen and a converted margin of 144 px, (1080 - 144) / 3 = 312.
        itemImageWidth = (((Activity)context).getWindowManager().getDefaultDisplay().getWidth()-
                CommonUtils.dip2px(context, 48.0F))/3;
    }

    @Override
    public YellowPageSubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mLayoutInflater.inflate(R.layout.item_yellow_page_sub, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YellowPageSubAdapter.ViewHolder holder, int position) {

        // item布局赋值
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.
                LayoutParams)holder.mContainer.getLayoutParams();
        // Setting the width on each bind keeps recycled cells the same size.
        layoutParams.width=itemImageWidth;
        holder.mContainer.setLayoutParams(layoutParams);

        final YellowPageBean.NumberBean bean = mAllData.get(position);

        holder.mTvName.setText(bean.getName());
        holder.mTvPhone.setText(bean.getPhone());

        // bean is final, so the listener captures this cell's entry, and the call uses the same
        // phone number shown in mTvPhone.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.callPhone(mContext, bean.getPhone());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_yellow_page_container)
        LinearLayout mContainer;
        @BindView(R.id.tv_yellow_name)
        TextView mTvName;
        @BindView(R.id.tv_yellow_phone)
        TextView mTvPhone;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
