/*
 * Stand-in for the Hyphenate helpdesk EaseUI kit's image helper
 * (com.hyphenate.helpdesk.easeui.util.ImageLoadUtils), which the app uses as its general image
 * loader. Every call hands the load to Glide: a URL, a path or a file into the ImageView; showAvatar
 * and showCircle crop it to a circle; the int overload uses that drawable as placeholder and error
 * image.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoadUtils {

    public static void showImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void showImage(ImageView imageView, File file) {
        Glide.with(imageView).load(file).into(imageView);
    }

    public static void showImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void showAvatar(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void showCircle(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
