/*
 * Shows CultureNewsBean entries as compact rows holding only a title and the date part of the
 * creation time, using the item_culture_news_single layout. A tap opens the item's detail URL,
 * with its title, in WebViewActivity. This is the same click behaviour as CultureNewsAdapter, but
 * without the image, description or top marker.
 */
package cn.weldarex.smartzoom.ui.main.culture;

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
import cn.weldarex.smartzoom.bean.CultureNewsBean;
import cn.weldarex.smartzoom.ui.webview.WebViewActivity;

import java.util.List;

public class CultureNewsSingAdapter extends RecyclerView.Adapter<CultureNewsSingAdapter.ViewHolder> {

    private Context mContext;
    private List<CultureNewsBean> mAllData;
    private LayoutInflater mLayoutInflater;

    public CultureNewsSingAdapter(Context context, List<CultureNewsBean> jsonItems) {

        mContext = context;
        mAllData = jsonItems;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_culture_news_single, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final CultureNewsBean bean = mAllData.get(position);

        holder.mTvTitle.setText(bean.getTitle());
        // Only the text before the first space of createDate is shown, so a value holding a date
        // and a time keeps just the date. A value without a space appears unchanged.
        String[] sourceStrArray = bean.getCreateDate().split(" ");
        holder.mTvTime.setText(sourceStrArray[0]);

        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean captured at bind time supplies both extras, under the same two keys
                // CultureNewsAdapter uses.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("system_webview_load_title", bean.getTitle());
                intent.putExtra("system_webview_load_url", bean.getDetailUrl());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list instead of failing.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_culture_news_container)
        LinearLayout mContainer;
        @BindView(R.id.tv_culture_news_title)
        TextView mTvTitle;
        @BindView(R.id.tv_culture_news_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
