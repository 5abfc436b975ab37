/**
 * Stand-in for the banner library's OnBannerListener: the callback a Banner calls when one of its
 * pages is clicked. Written for this app; not the library's code.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the index of the clicked page in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
