/*
 * Shows notices in a ViewFlipper as single-line TextViews, one per notice, flipping every three
 * seconds. setNoticeList rebuilds all lines and restarts flipping. Each line passes its own index
 * to the click listener.
 */
package cn.weldarex.smartzoom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A ticker that flips through one line of text after another.
 */
public class NoticeView extends ViewFlipper {

    private OnItemClickListener mListener;

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setNoticeList(List<String> notices) {
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            // A per-iteration copy of i, so each line's click reports its own index.
            int position = i;
            textView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(textView, position);
                }
            });
            addView(textView);
        }
        start();
    }

    public void start() {
        // With zero or one line there is nothing to flip, so flipping is not started.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void pause() {
        stopFlipping();
    }

    public interface OnItemClickListener {
        void onItemClick(TextView textView, int position);
    }
}
