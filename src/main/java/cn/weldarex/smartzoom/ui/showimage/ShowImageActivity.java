/*
 * Full-screen image pager. It receives a list of image paths and a start index through its Intent,
 * shows them in a ViewPager through ShowImageAdapter, and keeps a "current/total" page label in
 * step with swipes. Tapping an image closes the screen with no transition animation.
 */
package cn.weldarex.smartzoom.ui.showimage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.weldarex.smartzoom.R;
import cn.weldarex.smartzoom.base.SimpleActivity;

import java.util.List;

public class ShowImageActivity extends SimpleActivity {
    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.tv_page)
    TextView tvPage;

    private List<String> filePath;
    private int position;
    private ShowImageAdapter mAdapter;
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        filePath = getIntent().getStringArrayListExtra("data");
        // Defaults to the first image when no "position" extra is given.
        position = getIntent().getIntExtra("position",0);
        mAdapter = new ShowImageAdapter(this,filePath);
        vpImage.setAdapter(mAdapter);
        vpImage.setCurrentItem(position);
        // The label is one-based: position 2 in a list of 5 reads "3/5", and onPageSelected
        // applies the same formula after each swipe.
        tvPage.setText((position+1)+"/"+filePath.size());
        vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvPage.setText((position+1)+"/"+filePath.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mAdapter.setOnImageClickListener(new ShowImageAdapter.OnImageClickListener() {
            @Override
            public void onItemClick(int position) {
                finish();
                // Passing 0 for both animations suppresses the exit transition, so the viewer
                // closes at once.
                overridePendingTransition(0,0);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_show_image;
    }


}
