/*
 * Shows app entries as cells with an icon and a name, and decides what a tap does.
 * onBindViewHolder matches the entry's code against a fixed set of codes to pick an icon and an
 * optional activity class. setOnClicked then sets the icon and installs the tap handler. When the
 * cell is tapped, the entry's menu type chooses between starting that activity and opening the
 * entry's URL in WebViewActivity.
 */
package cn.weldarex.smartzoom.ui.main.life;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.WorkAppBean;
import cn.weldarex.smartzoom.ui.train.TrainManagerActivity;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.ui.yellowpage.YellowPageActivity;
import cn.weldarex.smartzoom.util.ToastUtils;

import java.util.List;

public class ApplicationSubAdapter extends RecyclerView.Adapter<ApplicationSubAdapter.ViewHolder> {
    private Context mContext;
    private List<WorkAppBean> mData;

    public ApplicationSubAdapter(Context context, List<WorkAppBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context. The stored mContext is used only to start
        // activities.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application_function, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        WorkAppBean workAppBean = mData.get(position);
        holder.gridName.setText(workAppBean.getName());

        // getCode() must not be null. Only two codes carry an activity class (the yellow page and
        // the train manager). Every other matched code passes null, so a tap on such an entry with
        // menu type 0 does nothing.
        if (workAppBean.getCode().equals("app_smart_life_info_check_sb")) {
            setOnClicked(holder, null, R.mipmap.icon_work_shebao, position);
        } else if (workAppBean.getCode().equals("app_smart_life_check_gjj")) {
            setOnClicked(holder, null, R.mipmap.icon_work_gongjiji, position);
        } else if (workAppBean.getCode().equals("app_smart_life_info_check_cw")) {
            setOnClicked(holder, null, R.mipmap.icon_work_chewei, position);
        } else if (workAppBean.getCode().equals("app_common_work_wzcx")) {
            setOnClicked(holder, null, R.mipmap.icon_work_weizhang, position);
        } else if (workAppBean.getCode().equals("app_smart_life_info_check_bus")) {
            setOnClicked(holder, null, R.mipmap.icon_work_gongjiao, position);
        } else if (workAppBean.getCode().equals("app_smart_life_info_check_xdfb")) {
            setOnClicked(holder, null, R.mipmap.icon_work_xidufabu, position);
        } else if (workAppBean.getCode().equals("app_smart_life_tax_order")) {
            setOnClicked(holder, null, R.mipmap.icon_work_changjiao, position);
        } else if (workAppBean.getCode().equals("app_common_work_lifeFee")) {
            setOnClicked(holder, null, R.mipmap.icon_work_jiaofei, position);
        } else if (workAppBean.getCode().equals("app_common_work_cityhy")) {
            setOnClicked(holder, YellowPageActivity.class, R.mipmap.icon_work_city, position);
        } else if (workAppBean.getCode().equals("app_common_work_mail")) {
            setOnClicked(holder, null, R.mipmap.icon_work_kuaidi, position);
        } else if (workAppBean.getCode().equals("app_common_work_government")) {
            setOnClicked(holder, null, R.mipmap.icon_work_zhengwu, position);
        } else if (workAppBean.getCode().equals("app_common_work_smztc")) {
            setOnClicked(holder, TrainManagerActivity.class, R.mipmap.icon_shequ_train, position);
        } else if (workAppBean.getCode().equals("app_smart_lawInfo")) {
            setOnClicked(holder, null, R.mipmap.icon_work_law, position);
        } else if (workAppBean.getCode().equals("app_smart_register")) {
            setOnClicked(holder, null, R.mipmap.icon_work_guahao, position);
        } else if (workAppBean.getCode().equals("app_smart_hotel")) {
            setOnClicked(holder, null, R.mipmap.icon_work_hotel, position);
        } else if (workAppBean.getCode().equals("app_smart_place")) {
            setOnClicked(holder, null, R.mipmap.icon_work_jingqu, position);
        } else { // a recycled holder keeps no earlier item's icon or action
            holder.gridIcon.setImageDrawable(null);
            holder.llContainer.setOnClickListener(null);
        }
    }

    /**
     * Replaces both the icon and the container's listener, so a recycled holder keeps no earlier
     * entry's action. The entry is captured when the cell is bound. If the list changes without a
     * rebind, a tap still acts on the captured entry.
     */
    private void setOnClicked(ViewHolder holder, @Nullable final Class clazz, int resId, int position) {
        holder.gridIcon.setImageResource(resId);
        final WorkAppBean bean = mData.get(position);
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A menu type of 0 starts clazz, or returns at once when clazz is null. Any other
                // value goes to the URL branch.
                if (bean.getMenuType() == 0) {
                    if (clazz == null) return;
                    Intent intent = new Intent(mContext, clazz);
                    mContext.startActivity(intent);
                } else {
                    // An empty URL or a lone "#" counts as not available yet: a short toast is
                    // shown and no page opens. For example, menu type 1 with url "#" only shows
                    // the toast.
                    if (TextUtils.isEmpty(bean.getUrl()) || bean.getUrl().equals("#")) {
                        ToastUtils.showShort("敬请以待");
                        return;
                    }
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    // The title and URL travel as intent extras under these two keys, so the
                    // receiving activity must read the same names.
                    intent.putExtra("system_webview_load_title", bean.getName());
                    intent.putExtra("system_webview_load_url", bean.getUrl());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, which keeps onBindViewHolder from reading it.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.grid_icon)
        ImageView gridIcon;
        @BindView(R.id.grid_name)
        TextView gridName;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from the inflated cell through the generated
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
