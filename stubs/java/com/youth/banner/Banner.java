/**
 * Stand-in for the banner library's Banner: a FrameLayout holding a ViewPager with one ImageView
 * per image, filled by the given ImageLoader, with optional auto paging, a page-click callback and
 * an "n/N" page counter. Written for this app; not the library's code.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Touching the pager does not pause auto paging in this stub, unlike the library's Banner, which
 * stops paging when a touch goes down and starts it again when the touch ends.
 */
public class Banner extends FrameLayout {

    /** Style value that shows the "n/N" counter; other styles show no indicator here. */
    private static final int STYLE_NUMBER = 2;
    /** Indicator gravity values: 5 left, 6 centre, anything else right. */
    private static final int GRAVITY_LEFT = 5;
    private static final int GRAVITY_CENTER = 6;

    private final ViewPager mPager;
    private final TextView mCounter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ImageView> mPages = new ArrayList<>();

    private ImageLoader mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private int mStyle;
    private int mIndicatorGravity;
    private boolean mAutoPlay = true;
    private int mDelayTime = 2000;
    private OnBannerListener mListener;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1) {
                // After the last page this scrolls back across every page to the first, whereas
                // the library's Banner keeps paging forward in an endless loop.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mCounter = new TextView(context);
        mCounter.setTextColor(Color.WHITE);
        mCounter.setBackgroundColor(0x80000000);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        mCounter.setPadding(pad, pad / 2, pad, pad / 2);
        mCounter.setVisibility(GONE);
        LayoutParams counterParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        counterParams.setMargins(pad, pad, pad, pad);
        addView(mCounter, counterParams);

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateCounter(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mStyle = bannerStyle;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            Constructor<? extends ViewPager.PageTransformer> constructor = transformer.getDeclaredConstructor();
            constructor.setAccessible(true);
            mPager.setPageTransformer(true, constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            // A transformer class that cannot be instantiated throws here, while the library's
            // Banner catches that failure, only logs it and returns normally.
            throw new IllegalArgumentException("Cannot create page transformer " + transformer, e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        mIndicatorGravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Builds the pages from the images given so far, shows the first one and starts paging. */
    public Banner start() {
        stopAutoPlay();
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView page = mImageLoader.createImageView(getContext());
            final int position = i;
            page.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            mImageLoader.displayImage(getContext(), mImages.get(i), page);
            mPages.add(page);
        }
        mPager.setAdapter(new PageAdapter(new ArrayList<>(mPages)));

        LayoutParams counterParams = (LayoutParams) mCounter.getLayoutParams();
        int horizontal = mIndicatorGravity == GRAVITY_LEFT ? Gravity.LEFT
                : mIndicatorGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT;
        counterParams.gravity = Gravity.BOTTOM | horizontal;
        mCounter.setLayoutParams(counterParams);
        mCounter.setVisibility(mStyle == STYLE_NUMBER && !mPages.isEmpty() ? VISIBLE : GONE);
        updateCounter(0);

        startAutoPlay();
        return this;
    }

    /** Pages every delay ms while auto play is on and there is more than one page. */
    public void startAutoPlay() {
        mHandler.removeCallbacks(mNextPage);
        if (mAutoPlay && mPages.size() > 1) {
            mHandler.postDelayed(mNextPage, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mNextPage);
    }

    private void updateCounter(int position) {
        mCounter.setText((position + 1) + "/" + mPages.size());
    }

    private static final class PageAdapter extends PagerAdapter {
        private final List<ImageView> mViews;

        PageAdapter(List<ImageView> views) {
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
