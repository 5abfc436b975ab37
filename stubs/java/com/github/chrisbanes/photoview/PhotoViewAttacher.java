/**
 * Stand-in for the zoom library's PhotoViewAttacher: handles a PhotoView's touches. A double tap
 * toggles the view between scale 1 and the maximum scale, a pinch scales it between those two, and
 * a single tap performs the view's click. Written for this app; not the library's code.
 */
package com.github.chrisbanes.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

public class PhotoViewAttacher {

    private final View mView;
    private final GestureDetector mTapDetector;
    private final ScaleGestureDetector mScaleDetector;
    private float mMaxScale = 3f;

    PhotoViewAttacher(View view) {
        mView = view;
        mTapDetector = new GestureDetector(view.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        return mView.performClick();
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        setScale(mView.getScaleX() > 1f ? 1f : mMaxScale);
                        return true;
                    }
                });
        mScaleDetector = new ScaleGestureDetector(view.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        setScale(mView.getScaleX() * detector.getScaleFactor());
                        return true;
                    }
                });
    }

    /** The largest scale a double tap or pinch reaches; a larger current scale is cut to it. */
    public void setMaximumScale(float maximumScale) {
        mMaxScale = maximumScale;
        if (mView.getScaleX() > maximumScale) {
            setScale(maximumScale);
        }
    }

    boolean onTouch(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            // Keep a pager around the view from taking a pinch for a page swipe.
            ViewParent parent = mView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        mScaleDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
        return true;
    }

    private void setScale(float scale) {
        float clamped = Math.max(1f, Math.min(scale, mMaxScale));
        mView.setScaleX(clamped);
        mView.setScaleY(clamped);
    }
}
