/*
 * Renders one row per directory category: a title plus a nested three-column grid of that
 * category's entries, handled by YellowPageSubAdapter. The constructor stores the given list by
 * reference, and each bind reads from it.
 */
package cn.weldarex.smartzoom.ui.yellowpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.YellowPageBean;

import java.util.List;

public class YellowPageAdapter extends RecyclerView.Adapter<YellowPageAdapter.ViewHolder> {

    private List<YellowPageBean> mAllData;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public YellowPageAdapter(Context context, List<YellowPageBean> data) {
        this.mContext = context;
        this.mAllData = data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public YellowPageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mLayoutInflater.inflate(R.layout.item_yellow_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YellowPageAdapter.ViewHolder holder, int position) {

        // RecyclerView only binds positions below getItemCount, so with a null list this line is
        // never reached.
        YellowPageBean bean = mAllData.get(position);

        holder.mTvName.setText(bean.getTypeName());

        // A new grid manager and sub-adapter are created on every bind, so a recycled row drops
        // whatever the previous category had shown.
        holder.mRvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        YellowPageSubAdapter adapter = new YellowPageSubAdapter(mContext, bean.getList());
        holder.mRvList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_page_title)
        TextView mTvName;
        @BindView(R.id.rv_page_list)
        RecyclerView mRvList;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binding in the holder's constructor fills mTvName and mRvList before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
