/**
 * Stand-in for the zoom library's PhotoView: an ImageView whose touches go to a PhotoViewAttacher,
 * which zooms the whole view (double tap or pinch, up to a maximum scale) and turns a single tap
 * into a click. Written for this app; not the library's code.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        super(context);
        mAttacher = new PhotoViewAttacher(this);
    }

    public PhotoViewAttacher getAttacher() {
        return mAttacher;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mAttacher.onTouch(event);
    }
}
