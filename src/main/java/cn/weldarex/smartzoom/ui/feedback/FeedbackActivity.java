/*
 * Lets the user type feedback and submit it from a toolbar menu item. The text is trimmed and
 * passed to FeedbackPresenter. The presenter reports back through addFeedbackSuccess, which toasts
 * and closes the screen, or through showError, which only toasts.
 */
package cn.weldarex.smartzoom.ui.feedback;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.BaseActivity;
import cn.weldarex.smartzoom.util.ToastUtils;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_feed_back_content)
    EditText mEtContent;

    @Override
    public FeedbackPresenter getPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar,true);
    }

    @Override
    public void addFeedbackSuccess() {
        ToastUtils.showShort("反馈成功");
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback_commit,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_feed_back_commit) {
            // Trimming makes whitespace-only input arrive at the presenter as empty, where it is
            // rejected without a request.
            String content = mEtContent.getText().toString().trim();
            mPresenter.addFeedback(this,content);
        }
        // Every selection, the commit item included, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feed_back;
    }
}
