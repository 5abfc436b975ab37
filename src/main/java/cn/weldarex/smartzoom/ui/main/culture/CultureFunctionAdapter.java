/*
 * Shows a list of FuwuBean entries as rows, each with an icon and a name, and reports taps back to
 * a caller by row position. The constructor keeps the list it is given by reference, not as a
 * copy. The click listener is optional and may be set at any time, because each tap reads it
 * afresh.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.content.Context;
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
import cn.weldarex.smartzoom.bean.FuwuBean;
import cn.weldarex.smartzoom.util.CommonUtils;

import java.util.List;

public class CultureFunctionAdapter extends RecyclerView.Adapter<CultureFunctionAdapter.ViewHolder> {

    private Context mContext;
    private List<FuwuBean> mAllData;
    private LayoutInflater mLayoutInflater;
    private OnFunctionItemClickListener onFunctionItemClickListener;

    /**
     * Both context and jsonItems are kept. The context is later used to resolve icons, so it must
     * stay valid while rows are being bound.
     */
    public CultureFunctionAdapter(Context context, List<FuwuBean> jsonItems) {

        mContext = context;
        mAllData = jsonItems;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnFunctionItemClickListener(OnFunctionItemClickListener onFunctionItemClickListener) {
        this.onFunctionItemClickListener = onFunctionItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_culture_function, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final FuwuBean bean = mAllData.get(position);
        // The bean's icon value is passed with the context through CommonUtils.getResource, which
        // returns the int resource id that setImageResource needs.
        holder.mIvLogo.setImageResource(CommonUtils.getResource(mContext, bean.getIcon()));
        holder.mTvName.setText(bean.getName());

        // The handler is attached to the whole container, so a tap anywhere on the row counts.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // receives taps. With no listener set, taps do nothing. The position passed is the
                // one this row was bound with.
                if(null != onFunctionItemClickListener){
                    onFunctionItemClickListener.onFunctionItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_culture_function_container)
        LinearLayout mContainer;
        @BindView(R.id.iv_function_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_function_name)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback for row taps. The int is the bound position, which indexes the list given to the
     * constructor.
     */
    public interface OnFunctionItemClickListener {
        void onFunctionItemClicked(int position);
    }
}
