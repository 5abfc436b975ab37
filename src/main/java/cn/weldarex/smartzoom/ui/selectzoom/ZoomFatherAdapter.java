/*
 * Lists parent ZoomBean entries by name in item_select_zoom rows and reports taps by position to
 * one optional listener. The list given to the constructor is read directly, so the owner fills it
 * in place and then calls notifyDataSetChanged. The owner uses the tapped position to find the
 * parent whose children should be shown.
 */
package cn.weldarex.smartzoom.ui.selectzoom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.ZoomBean;

import java.util.List;

public class ZoomFatherAdapter extends RecyclerView.Adapter<ZoomFatherAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ZoomBean> mAllData;

    public ZoomFatherAdapter(Context mContext, List<ZoomBean> data) {
        this.mContext = mContext;
        this.mAllData = data;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public interface OnFatherItemClickListener {
        void onFatherItemClicked(int position);
    }

    /**
     * Set through setOnFatherItemClickListener. While it is null, taps are ignored.
     */
    private OnFatherItemClickListener onFatherItemClickListener;

    public void setOnFatherItemClickListener(OnFatherItemClickListener listener) {
        this.onFatherItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_select_zoom,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Unlike the child adapter, this does not reset the row background.
        ZoomBean bean = mAllData.get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFatherItemClickListener != null) {
                    // Sends the bind-time position, which the owner uses to index its parent list.
                    onFatherItemClickListener.onFatherItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows for a null list instead of throwing.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_zoom_name)
        TextView mTvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
