/*
 * ButterKnife binding for the detail activity. The constructor fills each @BindView field from the
 * view tree, and unbind nulls those same fields. The one-argument form searches from the window's
 * decor view. Each field must be bound and unbound in matching pairs, so a view added to the
 * activity needs a line in both places.
 */
package cn.weldarex.smartzoom.ui.train.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind. Null afterwards marks the binding as cleared.
     */
    private MessageDetailActivity target;

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class. The quoted
        // field name appears in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLabelName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'mLabelName'", UITDLabelView.class);
        target.mLabelPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'mLabelPhone'", UITDLabelView.class);
        target.mLabelType = Utils.findRequiredViewAsType(source, R.id.label_type, "field 'mLabelType'", UITDLabelView.class);
        target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.ev_title, "field 'mLabelTitle'", UITDLabelView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        // A second unbind call fails loudly here rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so any later call reaches the check
        // above.
        this.target = null;

        target.mToolbar = null;
        target.mLabelName = null;
        target.mLabelPhone = null;
        target.mLabelType = null;
        target.mLabelTitle = null;
        target.mTvContent = null;
        target.mTvResult = null;
    }
}
