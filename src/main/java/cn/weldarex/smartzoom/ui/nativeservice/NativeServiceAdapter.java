/*
 * Turns each NativeServiceBean in the list it is given into a row showing name, type, phone and
 * address, and opens NativeServiceDetailActivity with the entry's id when a row is tapped. The
 * list is the activity's own instance, so rows reflect whatever the activity puts in it once it
 * calls notifyDataSetChanged.
 */
package cn.weldarex.smartzoom.ui.nativeservice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.NativeServiceBean;
import cn.weldarex.smartzoom.ui.nativeservice.detail.NativeServiceDetailActivity;

import java.util.List;

public class NativeServiceAdapter extends RecyclerView.Adapter<NativeServiceAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Not copied: the caller keeps changing this list and the adapter reads it on each bind.
     */
    private List<NativeServiceBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public NativeServiceAdapter(Context mContext, List<NativeServiceBean> mAllData) {
        this.mContext = mContext;
        this.mAllData = mAllData;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_native_service, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // bean is final so the click listener below can capture the entry for this position.
        final NativeServiceBean bean = mAllData.get(i);
        viewHolder.mTvName.setText(bean.getName()); //设置名称
        viewHolder.mTvType.setText(bean.getTypeName()); //设置类型
        viewHolder.mTvPhone.setText(bean.getPhone()); //设置联系方式
        viewHolder.mTvAddress.setText(bean.getAddress()); //设置联系地址

        // A recycled row gets a new listener on each bind, so a tap opens the entry currently
        // shown rather than one bound earlier.
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NativeServiceDetailActivity.class);
                intent.putExtra("system_native_service_detail_id", bean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts zero when no list was given instead of failing.
        return null == mAllData ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_service_container)
        LinearLayout mContainer; //容器布局
        @BindView(R.id.tv_service_name)
        TextView mTvName; //名称
        @BindView(R.id.tv_service_type)
        TextView mTvType; //类型
        @BindView(R.id.tv_service_phone)
        TextView mTvPhone; //联系方式
        @BindView(R.id.tv_service_address)
        TextView mTvAddress; //联系地址

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields to views inside this row.
            ButterKnife.bind(this, itemView);
        }
    }
}
