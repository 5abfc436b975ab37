/*
 * Shows CultureNewsBean entries as news rows with an image, title, content text, a top marker and
 * the date part of the creation time. A tap on a row opens the item's detail URL in
 * WebViewActivity. The list given to the constructor is used directly for both the row count and
 * each row's data.
 */
package cn.weldarex.smartzoom.ui.main.culture;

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
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.util.List;

public class CultureNewsAdapter extends RecyclerView.Adapter<CultureNewsAdapter.ViewHolder> {

    private Context mContext;
    private List<CultureNewsBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public CultureNewsAdapter(Context context, List<CultureNewsBean> jsonItems) {

        mContext = context;
        mAllData = jsonItems;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_culture_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final CultureNewsBean bean = mAllData.get(position);

        // GlideUtils.loadCultureNews loads the image URL into the row's image view using the
        // adapter's context.
        GlideUtils.loadCultureNews(mContext,bean.getImgUrl(),holder.mIvImage);

        holder.mTvName.setText(bean.getTitle());
        holder.mTvDesc.setText(bean.getContent());
        // The marker is hidden when getIsTop() equals 1 and shown for any other value, including
        // 0.
        holder.mIvIsTop.setVisibility(bean.getIsTop()==1?View.GONE:View.VISIBLE);

        // createDate is split on spaces and only the first piece is shown. A value holding a date,
        // a space and a time therefore shows just the date. A value with no space is shown whole.
        String[] sourceStrArray = bean.getCreateDate().split(" ");
        holder.mTvTime.setText(sourceStrArray[0]);

        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click handler captures this row's bean, so the title and URL it sends are
                // the ones bound here. They go into the Intent under these two extra keys, and the
                // adapter's context starts the activity.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("system_webview_load_title", bean.getTitle());
                intent.putExtra("system_webview_load_url", bean.getDetailUrl());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_news_container)
        LinearLayout mContainer;
        @BindView(R.id.iv_news_image)
        ImageView mIvImage;
        @BindView(R.id.iv_is_top)
        ImageView mIvIsTop;
        @BindView(R.id.tv_news_name)
        TextView mTvName;
        @BindView(R.id.tv_news_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_news_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
