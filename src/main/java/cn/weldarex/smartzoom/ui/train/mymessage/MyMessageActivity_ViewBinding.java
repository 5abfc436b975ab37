/*
 * ButterKnife binding for the message list activity. It assigns the activity's three @BindView
 * fields from the view tree, by default starting at the window's decor view, and unbind nulls the
 * same three fields.
 */
package cn.weldarex.smartzoom.ui.train.mymessage;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.widgets.UITDEmptyView;

public class MyMessageActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private MyMessageActivity target;

    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
        this.target = target;

        // Throws if an id is missing or the view has the wrong class.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_my_message, "field 'mRvList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_my_message, "field 'mEmptyView'", UITDEmptyView.class);
    }

    @Override
    public void unbind() {
        MyMessageActivity target = this.target;
        // A repeated unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRvList = null;
        target.mEmptyView = null;
    }
}
