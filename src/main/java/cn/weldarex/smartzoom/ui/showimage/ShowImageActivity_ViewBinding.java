/*
 * Assigns ShowImageActivity's ViewPager and page label from its layout and clears them again on
 * unbind. Each lookup throws if its id is missing from the view tree. unbind works only once,
 * since a second call finds target cleared and throws IllegalStateException.
 */
package cn.weldarex.smartzoom.ui.showimage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
    private ShowImageActivity target;

    public ShowImageActivity_ViewBinding(ShowImageActivity activity) {
        // Uses the decor view as the root so the activity's whole layout is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    public ShowImageActivity_ViewBinding(ShowImageActivity target, View source) {
        this.target = target;
        target.vpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", ViewPager.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpImage = null;
        target.tvPage = null;
    }
}
