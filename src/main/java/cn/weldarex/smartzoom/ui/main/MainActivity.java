/*
 * Drives the main screen from a bottom navigation bar: a selected menu item sets currentIndex, and
 * showFragment turns that index into one fragment transaction on the container. The fragments
 * list, currentIndex and currentFragment are shared state, and each transaction both reads and
 * updates currentFragment. Across recreation only the index is saved; initEventAndData then swaps
 * in the fragments the manager kept, by tag, before restoreFragment sets which one is visible. A
 * back press exits only when it comes soon after another.
 */
package cn.weldarex.smartzoom.ui.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.SimpleActivity;
import cn.weldarex.smartzoom.ui.main.culture.CultureFragment;
import cn.weldarex.smartzoom.ui.main.fuwu.FuwuFragment;
import cn.weldarex.smartzoom.ui.main.life.LifeFragment;
import cn.weldarex.smartzoom.ui.main.mine.MineFragment;
import cn.weldarex.smartzoom.ui.main.shop.ShopFragment;
import cn.weldarex.smartzoom.util.AppManager;
import cn.weldarex.smartzoom.util.ToastUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import static com.google.android.material.bottomnavigation.LabelVisibilityMode.LABEL_VISIBILITY_LABELED;

/**
 * Hosts the five bottom tabs as fragments in one container. Switching hides the old fragment and
 * shows or adds the new one rather than replacing it, so each tab keeps its state.
 */
public class MainActivity extends SimpleActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView mBottomView;
    @BindView(R.id.fl_fragment_container)
    FrameLayout mContainer;

    /**
     * Time of the last back press that showed the toast; starting at 0 puts the first press in the
     * toast branch, since the current time minus 0 is far above 2000 ms.
     */
    private long mStartTime = 0;

    /**
     * The fragment the next showFragment call hides; it is reassigned after every transaction so
     * it names the tab on screen.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Index order is the tab order: 0 culture, 1 life, 2 shop, 3 mine, 4 fuwu.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Selected tab, used both as the position in fragments and, as a string, as the fragment tag.
     */
    private int currentIndex = 0;
    private FragmentManager fragmentManager;
    /**
     * Bundle key under which currentIndex is saved.
     */
    private static final String CURRENT_FRAGMENT = "STATE_FRAGMENT_SHOW";

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // LABELED keeps the text label of every item visible, not only the selected one.
        mBottomView.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
        mBottomView.setOnNavigationItemSelectedListener(this);
        // The manager must be fetched before showFragment or restoreFragment below, which both
        // open a transaction on it.
        fragmentManager = getSupportFragmentManager();
        // The add order fixes each tab's index and so its tag; it must match the indices set in
        // onNavigationItemSelected.
        fragments.add(new CultureFragment());
        fragments.add(new LifeFragment());
        fragments.add(new ShopFragment());
        fragments.add(new MineFragment());
        fragments.add(new FuwuFragment());
        if (savedInstanceState != null) {
            // The fragments are looked up by the tags "0" to "4" that showFragment assigns from
            // currentIndex, so tags and indices must stay in step. A tab that was never opened has
            // nothing to restore and keeps its new fragment.
            currentIndex = savedInstanceState.getInt(CURRENT_FRAGMENT, 0);
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragmentManager.findFragmentByTag(i + "");
                if (fragment != null) {
                    fragments.set(i, fragment);
                }
            }
            restoreFragment();
        } else {
            showFragment();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the index is saved; the fragment manager keeps the fragments themselves, which is
        // why initEventAndData looks them up by tag instead of using the new instances.
        outState.putInt(CURRENT_FRAGMENT, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press 1000 ms after the last toast finishes all activities; one 2500 ms after
        // shows the toast again and restarts the window.
        if (currentTimeMillis - mStartTime >= 2000) {
            ToastUtils.showShort("再按一次退出");
            mStartTime = currentTimeMillis;
        } else {
            // Closes every activity tracked by AppManager rather than only this one.
            AppManager.getInstance().finishAllActivity();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.navigation_wenhua:
                currentIndex = 0;
                mBottomView.getMenu().getItem(0).setChecked(true);
                break;
            case R.id.navigation_shenghuo:
                currentIndex = 1;
                mBottomView.getMenu().getItem(1).setChecked(true);
                break;
            case R.id.navigation_shangquan:
                currentIndex = 2;
                mBottomView.getMenu().getItem(2).setChecked(true);
                break;
            case R.id.navigation_mine:
                currentIndex = 3;
                mBottomView.getMenu().getItem(3).setChecked(true);
                break;
            case R.id.navigation_fuwu:
                currentIndex = 4;
                mBottomView.getMenu().getItem(4).setChecked(true);
                break;
            // An unknown id keeps currentIndex, so showFragment just shows the current tab again.
            default:
                break;
        }
        showFragment();
        // Returning false tells the navigation view not to mark the item selected itself, which is
        // why each case above calls setChecked.
        return false;
    }

    private void showFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A tab opened for the first time is added with its index as tag; later visits only show
        // it. Example: the first tap on index 2 adds fragment 2 with tag "2" and hides the
        // previous tab; a later tap just shows it again.
        if (!(fragments.get(currentIndex).isAdded())) {
            transaction.hide(currentFragment)
                    .add(R.id.fl_fragment_container, fragments.get(currentIndex), currentIndex + "");
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }
        // Set before commit, which only schedules the transaction, so the field names the chosen
        // tab at once.
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
    }

    private void restoreFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Leaves exactly the saved tab visible and all other restored tabs hidden.
        for (int j = 0; j < fragments.size(); j++) {
            if (j == currentIndex) {
                transaction.show(fragments.get(j));
            } else if (fragments.get(j).isAdded()) {
                transaction.hide(fragments.get(j));
            }
        }
        transaction.commit();
        // Set after the loop so the next showFragment hides the restored tab.
        currentFragment = fragments.get(currentIndex);
    }

}
