/**
 * Stand-in for the list library's XRecyclerView: a plain RecyclerView (the adapter is not wrapped,
 * so there are no header or footer rows) that asks a LoadingListener to refresh, on refresh() or on
 * a downward pull from the top, and to load more once the last item has been scrolled into view.
 * Written for this app; not the library's code.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** How far, in dp, a pull that starts at the top must travel down to refresh. */
    private static final float PULL_DISTANCE_DP = 80f;

    private LoadingListener mListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    /** Set by scrollToPosition so the next layout checks for the last item. */
    private boolean mCheckAfterLayout;
    /** Y of the touch-down when it started with the list at its top, else NaN. */
    private float mPullStartY = Float.NaN;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    /** Starts a refresh through the listener unless pull refresh is off. */
    public void refresh() {
        if (mPullRefreshEnabled && mListener != null) {
            mRefreshing = true;
            mListener.onRefresh();
        }
    }

    /** Ends the refresh; a new first page means there may be more again. */
    public void refreshComplete() {
        mRefreshing = false;
        mLoadingMore = false;
        mNoMore = false;
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    public void setNoMore(boolean noMore) {
        mLoadingMore = false;
        mNoMore = noMore;
    }

    @Override
    public void scrollToPosition(int position) {
        mCheckAfterLayout = true;
        super.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mCheckAfterLayout) {
            mCheckAfterLayout = false;
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dx != 0 || dy != 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPullStartY = canScrollVertically(-1) ? Float.NaN : event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = event.getY() - mPullStartY;
                mPullStartY = Float.NaN;
                float needed = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                if (!mRefreshing && pulled > needed) {
                    refresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mPullStartY = Float.NaN;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /** Asks for the next page once if the last item is on screen and nothing blocks it. */
    private void checkLoadMore() {
        if (mListener == null || !mLoadingMoreEnabled || mLoadingMore || mNoMore || mRefreshing
                || !lastItemVisible()) {
            return;
        }
        if (isComputingLayout()) {
            post(this::checkLoadMore);
            return;
        }
        mLoadingMore = true;
        mListener.onLoadMore();
    }

    private boolean lastItemVisible() {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last = adapter.getItemCount() - 1;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (getChildAdapterPosition(child) == last) {
                return child.getBottom() > 0 && child.getTop() < getHeight()
                        && child.getRight() > 0 && child.getLeft() < getWidth();
            }
        }
        return false;
    }
}
