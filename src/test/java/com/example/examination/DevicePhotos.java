package com.example.examination;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Pictures on the test device, where the picker stand-ins find them. */
public final class DevicePhotos {
    private DevicePhotos() {
    }

    /**
     * Puts n pictures on the device (newest first) in a MediaStore for the picker stand-in to find;
     * their content is served as plain streams (android.os.FileUtils.copy cannot reach a file
     * descriptor's fd on this JDK).
     */
    public static List<File> put(Context context, int n) throws IOException {
        PhotoStore.files.clear();
        for (int i = 0; i < n; i++) {
            File f = new File(context.getCacheDir(), "photo" + i + ".png");
            byte[] data = ("picture " + i).getBytes();
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(data);
            }
            PhotoStore.files.add(f);
            shadowOf(context.getContentResolver()).registerInputStreamSupplier(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i), () -> new ByteArrayInputStream(data));
        }
        Robolectric.setupContentProvider(PhotoStore.class, "media");
        return PhotoStore.files;
    }

    /** The device's MediaStore images: rows _id = index, _data = path; files opened by id. */
    public static class PhotoStore extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data"});
            for (int i = 0; i < files.size(); i++) {
                c.addRow(new Object[]{i, files.get(i).getPath()});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
