/**
 * Stand-in for the banner library's ImageLoader: a Banner asks it for one ImageView per page and
 * then has it fill that view from the page's path. Written for this app; not the library's code.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Puts the image found at path (a URL, file, resource id, ...) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** Makes the empty view that displayImage will fill for one page. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
