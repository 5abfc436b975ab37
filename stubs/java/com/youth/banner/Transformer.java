/**
 * Stand-in for the banner library's Transformer: holds the page-change animations a Banner can be
 * given, as classes it instantiates. Only DepthPage, the one this app uses, is here. Written for
 * this app; not the library's code.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** The outgoing page stays in place, fading and shrinking, while the next one slides over it. */
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = Depth.class;

    static final class Depth implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View page, float position) {
            if (position <= -1f || position >= 1f) {
                // Off screen on either side.
                page.setAlpha(0f);
            } else if (position <= 0f) {
                // The page moving out to the left, or the settled page: drawn as is.
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                // The page underneath: cancel the pager's slide, fade it and shrink it.
                page.setAlpha(1f - position);
                page.setTranslationX(page.getWidth() * -position);
                float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }
}
