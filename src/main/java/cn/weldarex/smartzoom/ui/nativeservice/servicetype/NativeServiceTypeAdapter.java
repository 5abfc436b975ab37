/*
 * Adapts the shared list of service type entries to grid cells. Each cell is a square TextView
 * whose side is computed once from the screen width. It is tinted by position from a four-colour
 * cycle and labelled with the entry's name. Tapping a cell opens NativeServiceActivity with the
 * entry's code as an extra. The list is read, not copied, so changes the activity makes show up
 * after it calls notifyDataSetChanged.
 */
package cn.weldarex.smartzoom.ui.nativeservice.servicetype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.DictionaryBean;
import cn.weldarex.smartzoom.ui.nativeservice.NativeServiceActivity;
import cn.weldarex.smartzoom.util.CommonUtils;

import java.util.List;

public class NativeServiceTypeAdapter extends RecyclerView.Adapter<NativeServiceTypeAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<DictionaryBean> mAllData;
    private int itemImageWidth = 0;

    public NativeServiceTypeAdapter(Context mContext, List<DictionaryBean> mAllData) {
        this.mContext = mContext;
        this.mAllData = mAllData;
        mLayoutInflater = LayoutInflater.from(mContext);
        // The context must be an Activity, or this cast throws a ClassCastException.
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        // The cell side is half of what remains after 112dp is taken off the screen width. For
        // example, if dip2px gives 336px for 112dp, a 1080px screen yields (1080 - 336) / 2 =
        // 372px.
        itemImageWidth = (screenWidth - CommonUtils.dip2px(mContext, 112.0F))/2;
    }

    @Override
    public NativeServiceTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.item_native_service_type, viewGroup, false);
        return new NativeServiceTypeAdapter.ViewHolder(view);
    }

    private String[] mBackColor = new String[]{"#ff61ccff","#fffc906e","#ff94e59c","#ffeeadff"};

    @Override
    public void onBindViewHolder(NativeServiceTypeAdapter.ViewHolder viewHolder, int i) {
        // The item layout must place the TextView inside a RelativeLayout, since its params are
        // cast to that type. Width and height are both set, so every cell is square.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.mTvType.getLayoutParams();
        params.height = itemImageWidth;
        params.width = itemImageWidth;
        viewHolder.mTvType.setLayoutParams(params);
        DictionaryBean bean = mAllData.get(i);
        viewHolder.mTvType.setText(bean.getName());
        // Colours repeat every four positions: items 0 and 4 share the first colour, and item 5
        // takes the second.
        String color = mBackColor[i%4];
        viewHolder.mTvType.setBackgroundColor(Color.parseColor(color));
        // The listener captures this bean, so a tap sends the code of the item most recently bound
        // to this holder.
        viewHolder.mTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,NativeServiceActivity.class);
                intent.putExtra("system_native_service_type",bean.getCode());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mAllData == null ? 0: mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_native_service_type_name)
        TextView mTvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
