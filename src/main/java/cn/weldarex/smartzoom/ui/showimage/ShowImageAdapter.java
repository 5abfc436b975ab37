/*
 * Supplies the pages of the image viewer. One zoomable PhotoView is created per path up front and
 * reused for the life of the adapter. GlideUtils loads the image into a page's view when the pager
 * instantiates that page, and the view is detached again when the page is destroyed. Taps on a
 * page are forwarded to an optional listener together with the page index.
 */
package cn.weldarex.smartzoom.ui.showimage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.util.GlideUtils;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class ShowImageAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mData;
    /**
     * Holds one view per data entry, built in the constructor, so the page count is fixed at the
     * size of the list given then.
     */
    private List<PhotoView> mViews;

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    private OnImageClickListener onImageClickListener;

    public ShowImageAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
        mViews = new ArrayList<PhotoView>();
        for (int i=0;i<data.size();i++){
            PhotoView photoView = new PhotoView(context);
            // Allows zooming up to five times the base scale.
            photoView.getAttacher().setMaximumScale(5.0f);
            mViews.add(photoView);
        }
    }

    @Override
    public int getCount() {
        // Counted from the views rather than from mData, so entries added to the list later do not
        // add pages.
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page is identified by its PhotoView itself, which instantiateItem returns as the
        // page key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        GlideUtils.loadImage(mContext,mData.get(position),mViews.get(position),R.mipmap.icon_default,R.mipmap.icon_default);
        // The same view is attached each time the pager asks for this page. destroyItem removes
        // it, which lets it be attached again when the page comes back.
        container.addView(mViews.get(position));

        // 图片控件点击
        mViews.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and taps do nothing until one is set.
                if (onImageClickListener != null){
                    onImageClickListener.onItemClick(position);
                }
            }
        });
        return mViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view, which stays in mViews for reuse when the page is instantiated
        // again.
        container.removeView(mViews.get(position));
    }

    public interface OnImageClickListener{
        void onItemClick(int position);
    }
}
