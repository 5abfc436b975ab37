/*
 * Shows a post's attached images as square tiles sized for a three-column grid. Tapping a tile
 * opens ShowImageActivity with the tapped position and the URLs of every image in the post. The
 * tile side is computed once in the constructor from the screen width, and each bind applies it to
 * the image view's layout params.
 */
package cn.weldarex.smartzoom.ui.zoomchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.bean.FileBean;
import cn.weldarex.smartzoom.ui.showimage.ShowImageActivity;
import cn.weldarex.smartzoom.util.CommonUtils;
import cn.weldarex.smartzoom.util.GlideUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZoomChatImageAdapter extends RecyclerView.Adapter<ZoomChatImageAdapter.ViewHolder> {

    // 数据
    private Context mContext;
    private List<FileBean> mAllData;
    private LayoutInflater mLayoutInflater;
    private int itemImageWidth = 0;

    public ZoomChatImageAdapter(Context mContext, List<FileBean> mAllData) {
        this.mContext = mContext;
        this.mAllData = mAllData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        // The context must be an Activity because of the cast. Screen width minus 90dp is split
        // into three columns. On a 1080 px screen, if dip2px turns 90dp into 270 px, each tile is
        // (1080 - 270) / 3 = 270 px; integer division drops any remainder.
        itemImageWidth = (((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth() - CommonUtils.dip2px(mContext, 90.0F)) / 3;
    }

    @Override
    public ZoomChatImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZoomChatImageAdapter.ViewHolder(mLayoutInflater
                .inflate(R.layout.item_common_mine_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ZoomChatImageAdapter.ViewHolder holder, final int position) {
        // The shared tile layout includes a delete badge. It is hidden on every bind, and no
        // listener is attached to it here.
        holder.mIvDelete.setVisibility(View.GONE);
        // The cast requires the image's parent in item_common_mine_image to be a RelativeLayout.
        // Width and height get the same value, so tiles stay square.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mIvImage.getLayoutParams();
        params.height = itemImageWidth;
        params.width = itemImageWidth;
        holder.mIvImage.setLayoutParams(params);
        String url = mAllData.get(position).getUrl();
        GlideUtils.loadImage(mContext, url, holder.mIvImage);
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL list is rebuilt from mAllData at click time, in the same order, so the
                // passed position indexes into it. It goes into the Intent as Serializable, which
                // ArrayList satisfies.
                List<String> allData = new ArrayList<>();
                for (FileBean item : mAllData) {
                    allData.add(item.getUrl());
                }
                Intent intent = new Intent(mContext, ShowImageActivity.class);
                // The viewer has to read the same "position" and "data" keys used here.
                intent.putExtra("position", position);
                intent.putExtra("data", (Serializable) allData);
                // Since the constructor already cast mContext to Activity, starting an activity
                // from it needs no new-task flag.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAllData == null ? 0 : mAllData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_nine_image_container)
        RelativeLayout mContainer;
        @BindView(R.id.iv_common_nine_image)
        ImageView mIvImage;
        @BindView(R.id.iv_common_nine_image_delete)
        ImageView mIvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
