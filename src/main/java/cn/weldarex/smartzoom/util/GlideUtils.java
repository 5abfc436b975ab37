/*
 * Wraps Glide loads into image views with fixed placeholder and error pictures. The news and logo
 * loaders share the default icon path, while user headers get their own icon and a circle crop.
 */
package cn.weldarex.smartzoom.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.weldarex.smartzoom.R;

public class GlideUtils {

    public static void loadImage(Context context, Object model, ImageView view) {
        loadImage(context, model, view, R.mipmap.icon_default, R.mipmap.icon_default);
    }

    public static void loadImage(Context context, Object model, ImageView view, int placeholder, int error) {
        // The model can be anything Glide accepts, such as a URL string, a file or a resource id.
        Glide.with(context).load(model).placeholder(placeholder).error(error).into(view);
    }

    public static void loadUserHeader(Context context, String url, ImageView view) {
        Glide.with(context).load(url).placeholder(R.mipmap.icon_header_default)
                .error(R.mipmap.icon_header_default).circleCrop().into(view);
    }

    public static void loadCultureNews(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }

    public static void loadVolunteerLogo(Context context, String url, ImageView view) {
        loadImage(context, url, view);
    }
}
