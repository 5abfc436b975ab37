/*
 * Binds FeedbackActivity's toolbar and feedback EditText from its layout. There are no click
 * bindings, so unbind only clears the two fields and the target, and it throws if called a second
 * time.
 */
package cn.weldarex.smartzoom.ui.feedback;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.smartzoom.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_feed_back_content, "field 'mEtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtContent = null;
  }
}
