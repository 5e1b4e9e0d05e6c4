/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos.EasyPhotos), the album picker: createAlbum
 * gives the picker's builder (see AlbumBuilder for what the stand-in answers). preLoad warms the
 * library's album cache for a faster first opening; the stand-in reads the MediaStore when a pick
 * starts and keeps no cache, so there is nothing to preload.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * @param isShowCamera whether the album offers the camera
     * @param useWidth     whether the picked photos' width and height are read
     * @param imageEngine  how the album pages load pictures
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static void preLoad(Context context) {
    }
}
