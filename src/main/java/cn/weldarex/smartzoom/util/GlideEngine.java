/*
 * Adapts PictureSelector's ImageEngine to Glide through one shared instance. Plain pictures load
 * unscaled, while folder covers and grid cells are center-cropped.
 */
package cn.weldarex.smartzoom.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads PictureSelector's pictures with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created once when the class loads, so createGlideEngine returns this same object on every
     * call.
     */
    private static final GlideEngine mInstance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return mInstance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view and completion callback go unused. The picture loads into the plain
        // ImageView only.
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
