/*
 * Fills MainActivity's two view fields from a view tree by id and clears them on unbind;
 * ButterKnife's findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package cn.weldarex.smartzoom.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no tree given, the window's decor view is searched, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'mBottomView'", BottomNavigationView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomView = null;
    target.mContainer = null;
  }
}
