/*
 * Shows a help screen whose content comes only from its layout; the single setup step hands the
 * bound toolbar to the base class's initToolbar with the flag true.
 */
package cn.weldarex.smartzoom.ui.train;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.SimpleActivity;

public class TrainHelpActivity extends SimpleActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar, true);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_train_help;
    }
}
