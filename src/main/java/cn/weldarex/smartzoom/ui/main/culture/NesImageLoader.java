/*
 * Image loader for the youth banner widget. Each banner path, as whatever object Glide accepts, is
 * loaded by Glide into the given ImageView, center-cropped to fill it.
 */
package cn.weldarex.smartzoom.ui.main.culture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class NesImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
