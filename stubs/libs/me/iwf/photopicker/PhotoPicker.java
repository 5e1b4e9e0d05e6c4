/*
 * Stand-in for PhotoPicker (me.iwf.photopicker.PhotoPicker), a photo picker. With no picker screen to
 * show, start(activity, requestCode) answers as a picker whose user took the newest pictures on the
 * device: it reads the MediaStore images, newest first, keeps up to setPhotoCount of them whose file
 * is there, and hands their file paths to the activity's onActivityResult(requestCode, RESULT_OK)
 * under "SELECTED_PHOTOS" (ArrayList<String>). With no picture (none on the device, no permission to
 * read them, or no MediaStore) it answers RESULT_CANCELED with no data, as a user backing out would.
 * The answer comes on the main thread after start() returns. The camera and preview options have no
 * use: the stand-in opens neither.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PhotoPicker {

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(final Activity activity, final int requestCode) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ArrayList<String> paths = newestPaths(activity);
                if (paths.isEmpty()) {
                    deliver(activity, requestCode, Activity.RESULT_CANCELED, null);
                } else {
                    deliver(activity, requestCode, Activity.RESULT_OK,
                            new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
                }
            });
        }

        private ArrayList<String> newestPaths(Activity activity) {
            ArrayList<String> paths = new ArrayList<>();
            Cursor cursor;
            try {
                cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
            } catch (SecurityException e) {
                return paths;
            }
            if (cursor == null) {
                return paths;
            }
            try {
                while (paths.size() < photoCount && cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if (path != null && new File(path).isFile()) {
                        paths.add(path);
                    }
                }
            } finally {
                cursor.close();
            }
            return paths;
        }

        /**
         * Hands the result to the activity as the system does when a started activity finishes.
         */
        private void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot deliver the picker result", e);
            }
        }
    }
}
