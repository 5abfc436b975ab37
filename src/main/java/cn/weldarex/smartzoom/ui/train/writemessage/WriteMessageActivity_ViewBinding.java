/*
 * Wires WriteMessageActivity's fields and click handlers to the views in its layout and releases
 * them again. The constructor looks up each required view by id, casting where a field needs a
 * specific type. It attaches debouncing listeners that call onTypeClicked and onSubmitClicked.
 * unbind nulls the six fields and detaches both listeners.
 */
package cn.weldarex.smartzoom.ui.train.writemessage;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEditView;
import cn.weldarex.smartzoom.widgets.UITDLabelView;

public class WriteMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the binding as released.
     */
    private WriteMessageActivity target;

    /**
     * Both views are kept only so unbind can remove their listeners.
     */
    private View labelTypeClickView;
    private View submitClickView;

    public WriteMessageActivity_ViewBinding(WriteMessageActivity target) {
        // Uses the window's decor view as the root, so the ids are searched in the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public WriteMessageActivity_ViewBinding(final WriteMessageActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEvName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'mEvName'", UITDEditView.class);
        target.mEvPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'mEvPhone'", UITDEditView.class);
        // A single lookup feeds both the mLabelType field and the click listener; the description
        // names both for the error raised when the view is absent.
        View view = Utils.findRequiredView(source, R.id.label_type, "field 'mLabelType' and method 'onTypeClicked'");
        target.mLabelType = Utils.castView(view, R.id.label_type, "field 'mLabelType'", UITDLabelView.class);
        labelTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTypeClicked();
            }
        });
        target.mEvTitle = Utils.findRequiredViewAsType(source, R.id.ev_title, "field 'mEvTitle'", UITDEditView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        // The submit button has no field on the activity, so only submitClickView holds it.
        view = Utils.findRequiredView(source, R.id.btn_message_submit, "method 'onSubmitClicked'");
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WriteMessageActivity target = this.target;
        // A second unbind throws, and target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEvName = null;
        target.mEvPhone = null;
        target.mLabelType = null;
        target.mEvTitle = null;
        target.mEtContent = null;

        labelTypeClickView.setOnClickListener(null);
        labelTypeClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
