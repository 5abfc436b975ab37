/*
 * Fills a vertical list where each row shows a group's name above a four-column grid of that
 * group's child entries. onCreateViewHolder inflates a row and its holder binds the two child
 * views; onBindViewHolder then gives that grid a new layout manager and a new
 * ApplicationSubAdapter over the group's children each time a row is bound. The list passed to the
 * constructor is kept as is, so changes to it show once the adapter is notified.
 */
package cn.weldarex.smartzoom.ui.main.life;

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
import cn.weldarex.smartzoom.bean.WorkAppBean;

import java.util.List;

public class WorkAppAdapter extends RecyclerView.Adapter<WorkAppAdapter.ViewHolder> {

    //上下文
    private Context mContext;
    private List<WorkAppBean> mData;

    public WorkAppAdapter(Context context, List<WorkAppBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_application, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which is the size of
        // mData.
        final WorkAppBean bean = mData.get(position);
        holder.tvHomeTitle.setText(bean.getName());
        // Vertical scrolling is turned off so the inner grid does not scroll by itself inside the
        // outer list; a group with 9 children lays out as three rows of 4, 4 and 1.
        holder.recyclerFunctionItem.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //这里可以对holder的RecyclerView进行初始化，如添加layoutManager，add，remove分割线等。然后设置Adapter
        ApplicationSubAdapter subAdapter = new ApplicationSubAdapter(mContext, bean.getChildList());
        holder.recyclerFunctionItem.setAdapter(subAdapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_home_title)
        TextView tvHomeTitle;
        @BindView(R.id.recycler_function_item)
        RecyclerView recyclerFunctionItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
