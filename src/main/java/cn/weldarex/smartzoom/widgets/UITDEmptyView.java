package cn.weldarex.smartzoom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shown in place of a list that has nothing to show; a tap can retry.
 */
public class UITDEmptyView extends AppCompatTextView {

    public UITDEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setEmptyContent(String content) {
        setText(content);
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        setOnClickListener(v -> listener.onEmptyViewClicked());
    }

    public interface OnEmptyViewClickListener {
        void onEmptyViewClicked();
    }
}
