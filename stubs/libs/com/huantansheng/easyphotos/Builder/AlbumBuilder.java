/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos.Builder.AlbumBuilder): the album picker's
 * options and its start. With no album screen to show, start(requestCode) answers as a picker whose
 * user took the newest pictures on the device: it reads the MediaStore images, newest first, keeps
 * up to setCount of them whose file is there, and hands them to the activity's onActivityResult
 * (requestCode, RESULT_OK) under "keyOfEasyPhotosResult" (ArrayList<Photo>: content uri and file
 * path), with "keyOfEasyPhotosResultSelectedOriginal" false. With no picture (none on the device, no
 * permission to read them, or no MediaStore) it answers RESULT_CANCELED with no data, as a user
 * backing out would. The answer comes on the main thread after start() returns. The camera option
 * and the FileProvider authority (for photos taken with the camera) have no use: the stand-in opens
 * no camera.
 */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AlbumBuilder {

    private final Activity activity;
    private int count = 1;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The most pictures that can be picked. */
    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public void start(final int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<Photo> photos = newestPhotos();
            if (photos.isEmpty()) {
                deliver(requestCode, Activity.RESULT_CANCELED, null);
            } else {
                Intent data = new Intent()
                        .putParcelableArrayListExtra("keyOfEasyPhotosResult", photos)
                        .putExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                deliver(requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    private ArrayList<Photo> newestPhotos() {
        ArrayList<Photo> photos = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (SecurityException e) {
            return photos;
        }
        if (cursor == null) {
            return photos;
        }
        try {
            while (photos.size() < count && cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null && new File(path).isFile()) {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    photos.add(new Photo(uri, path));
                }
            }
        } finally {
            cursor.close();
        }
        return photos;
    }

    /**
     * Hands the result to the activity as the system does when a started activity finishes.
     */
    private void deliver(int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the picker result", e);
        }
    }
}
