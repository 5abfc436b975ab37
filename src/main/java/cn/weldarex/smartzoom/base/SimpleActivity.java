package cn.weldarex.smartzoom.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.weldarex.smartzoom.util.AppManager;

/**
 * Activity without a presenter: layout, ButterKnife binding and AppManager registration.
 */
public abstract class SimpleActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnbinder = ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        onViewCreated();
        initEventAndData(savedInstanceState);
    }

    /**
     * Runs after the views are bound and before initEventAndData.
     */
    protected void onViewCreated() {
    }

    /**
     * Shows the toolbar as the action bar; with back, its up arrow closes the screen.
     */
    public void initToolbar(Toolbar toolbar, boolean back) {
        setSupportActionBar(toolbar);
        if (back) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        AppManager.getInstance().removeActivity(this);
    }

    public abstract int getLayout();

    public abstract void initEventAndData(Bundle savedInstanceState);
}
