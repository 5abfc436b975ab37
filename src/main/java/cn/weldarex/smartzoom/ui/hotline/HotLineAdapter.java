/*
 * Draws each HotLineBean as one labelled row, with the name as title and the phone as content, and
 * reports row taps by position to an optional listener. It reads the caller's own list object
 * rather than a copy, so changes the caller makes appear after a notify call.
 */
package cn.weldarex.smartzoom.ui.hotline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.HotLineBean;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

import java.util.List;

public class HotLineAdapter extends RecyclerView.Adapter<HotLineAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<HotLineBean> mAllData;

    private OnHotLineClickListener onHotLineClickListener;

    public HotLineAdapter(Context context, List<HotLineBean> allData) {
        this.mContext = context;
        this.mAllData = allData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnHotLineClickListener(OnHotLineClickListener onHotLineClickListener) {
        this.onHotLineClickListener = onHotLineClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row itself.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_hot_line, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HotLineBean bean = mAllData.get(position);
        holder.mLabelName.setTitle(bean.getName());
        holder.mLabelName.setContent(bean.getPhone());
        // A new listener is set on each bind so it carries the position of the row's current item;
        // when no listener has been set, taps do nothing.
        holder.mLabelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onHotLineClickListener) onHotLineClickListener.onLineClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() { return null == mAllData ? 0 : mAllData.size(); }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_hot_line)
        UITDLabelView mLabelName;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mLabelName from the item view.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnHotLineClickListener {
        void onLineClicked(int position);
    }
}
