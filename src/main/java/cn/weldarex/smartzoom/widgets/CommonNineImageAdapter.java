/*
 * Shows picture URLs in a RecyclerView as 100dp square, center-cropped cells, each built in code
 * without a layout file. Tapping a cell opens ShowImageActivity with the whole list under "data"
 * and the tapped index under "position".
 */
package cn.weldarex.smartzoom.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.smartzoom.ui.showimage.ShowImageActivity;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures in a grid; a tap shows them in ShowImageActivity.
 */
public class CommonNineImageAdapter extends RecyclerView.Adapter<CommonNineImageAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData;

    public CommonNineImageAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        int size = CommonUtils.dip2px(mContext, 100);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtils.loadImage(mContext, mData.get(position), (ImageView) holder.itemView);
        // The listener is set anew on every bind, so a recycled cell drops its old listener and
        // reports the position it was last bound to.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShowImageActivity.class);
            // The extra needs an ArrayList, so the list is copied whatever List type the adapter
            // holds.
            intent.putStringArrayListExtra("data", new ArrayList<>(mData));
            intent.putExtra("position", position);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The caller's list is held as is, so changes to it show only after the adapter is
        // notified.
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
