/*
 * RecyclerView adapter that draws each ThreeAffairsBean as a row showing its title, date, period
 * and type, and reports row taps through OnItemClickListener. It keeps the list passed to its
 * constructor, not a copy. The list owner changes that list and calls notifyDataSetChanged to
 * update the rows.
 */
package cn.weldarex.smartzoom.ui.threeaffairs;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.ThreeAffairsBean;

import java.util.List;

public class ThreeAffairsAdapter extends RecyclerView.Adapter<ThreeAffairsAdapter.ViewHolder> {

    /**
     * The same list the activity fills; getItemCount reads its size directly.
     */
    private List<ThreeAffairsBean> mData;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_quarter)
        TextView tvItemQuarter;
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.tv_item_type)
        TextView tvItemType;
        @BindView(R.id.ll_three_affairs_container)
        LinearLayout rlContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }

    public ThreeAffairsAdapter(List<ThreeAffairsBean> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_three_affairs, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ThreeAffairsBean bean = mData.get(position);

        holder.tvItemTitle.setText(bean.getTitle());
        // Keeps only the text before the first space, which drops any time-of-day part. A value
        // with no space is shown whole.
        holder.tvItemTime.setText(bean.getTime().split(" ")[0]);
        String quarter = bean.getYear() + bean.getMonth();
        // The quarter is added in parentheses only when it is non-empty, so rows without one show
        // just the year and month part.
        if (!TextUtils.isEmpty(bean.getQuarter())) {
            quarter += ("(" + bean.getQuarter() + ")");
        }
        holder.tvItemQuarter.setText(quarter);
        holder.tvItemType.setText(bean.getType());
        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored instead of failing.
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Receives the adapter position that the tapped row was bound with.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
