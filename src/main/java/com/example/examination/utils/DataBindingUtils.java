/*
 * Static image-loading helpers that hand an image view and an image string straight to
 * ImageLoadUtils.showImage, with one overload also forwarding an int.
 */
package com.example.examination.utils;

import android.widget.ImageView;

import com.example.examination.widget.CircleImageView;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

/**
 * DataBinding图片加载工具
 */
public class DataBindingUtils {
    /**
     * 加载圆形图片
     */
    public static void loadImage(CircleImageView imageView, String arg) {
        // A circular view gets the same call as a plain view, since CircleImageView is passed as
        // an ImageView.
        ImageLoadUtils.showImage(imageView, arg);
    }

    /**
     * 加载普通图片
     */
    public static void loadImage(ImageView imageView, String arg) {
        ImageLoadUtils.showImage(imageView, arg);
    }


    /**
     * The int is passed through unchanged, and its meaning is decided by showImage.
     */
    public static void loadImage(ImageView imageView, String arg, int id) {
        ImageLoadUtils.showImage(imageView, arg, id);
    }
}
