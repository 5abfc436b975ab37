/*
 * Renders each WorkAppBean as a shop row. The name comes from the bean, while the icon, tagline
 * and click action are picked by matching the bean's code against five fixed codes. The list is
 * held by reference, so ShopFragment refills that same list and calls notifyDataSetChanged to
 * refresh the rows. Tapping a matched row opens WebViewActivity with the bean's name and URL, but
 * only for beans whose menu type is 2.
 */
package cn.weldarex.smartzoom.ui.main.shop;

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
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * This is the same list instance the caller passed in, not a copy, so changes the owner makes
     * show up after a notify call.
     */
    private List<WorkAppBean> mAllData;

    public ShopAdapter(Context context, List<WorkAppBean> list) {
        mContext = context;
        mAllData = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_shop, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Codes are compared exactly and case-sensitively. For example, a bean with code
        // app_live_ticket gets the ticket icon and tagline, and any other code falls to the reset
        // branch.
        final WorkAppBean bean = mAllData.get(i);
        viewHolder.mTvType.setText(bean.getName());
        if (bean.getCode().equals("app_live_hotel")) { //酒店
            setOnClick(viewHolder, R.mipmap.icon_shop_jiudian, "全城酒店优选，想住哪儿就住哪儿",bean);
        } else if (bean.getCode().equals("app_live_delivery")) { //餐饮
            setOnClick(viewHolder, R.mipmap.icon_shop_canyin, "不想出去？来一份外卖怎么样！", bean);
        } else if (bean.getCode().equals("app_live_ticket")) { //门票
            setOnClick(viewHolder, R.mipmap.icon_shop_menpiao, "再也不用在景区门前排队买票了", bean);
        } else if (bean.getCode().equals("app_live_work")) { //工作
            setOnClick(viewHolder, R.mipmap.icon_shop_job, "在线找工作，找靠谱的好工作", bean);
        } else if (bean.getCode().equals("app_live_house")) { //房产
            setOnClick(viewHolder, R.mipmap.icon_shop_fangchan, "租房买房，这里信息更全面", bean);
        } else { // a recycled row keeps no earlier entry's icon, tagline or page
            viewHolder.mIvLogo.setImageDrawable(null);
            viewHolder.mTvDesc.setText("");
            viewHolder.mContainer.setOnClickListener(null);
        }
    }

    /**
     * Sets the row's icon and tagline and replaces any listener left over from a recycled row. The
     * bean is captured on each bind, so a click always acts on the entry most recently bound to
     * this row.
     */
    public void setOnClick(ViewHolder viewHolder, int resId, String desc, final WorkAppBean bean) {
        viewHolder.mIvLogo.setImageResource(resId);
        viewHolder.mTvDesc.setText(desc);
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on any other menu type has no effect. For type 2, the title and URL travel
                // as extras under the two keys below.
                if (bean.getMenuType() == 2) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("system_webview_load_title", bean.getName());
                    intent.putExtra("system_webview_load_url", bean.getUrl());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shop_type)
        TextView mTvType;
        @BindView(R.id.tv_shop_desc)
        TextView mTvDesc;
        @BindView(R.id.iv_shop_logo)
        ImageView mIvLogo;
        @BindView(R.id.ll_shop_container)
        LinearLayout mContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
