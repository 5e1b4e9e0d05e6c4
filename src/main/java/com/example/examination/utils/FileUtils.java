/*
 * Static helpers for files on shared external storage and in the app cache. Most path helpers take
 * a path relative to the external storage root and join the parts with "/". Results come back as
 * booleans, or as null files and paths, rather than as exceptions. Bitmaps are compressed to
 * timestamp-named JPEG or PNG files, and bundled assets are copied once into the cache directory.
 * savePhoto checks storage on the calling thread, then writes on a new thread and reports through
 * SaveResultCallback.
 */
package com.example.examination.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 文件的读、写、创建、删除
 */
@SuppressWarnings("WeakerAccess")
public final class FileUtils {

    private static final String PRIVATE_FILE_PATH = "/data/data/%s/databases";

    /**
     * 拷贝 istream 的数据流 ==》 ostream
     */
    public static boolean copyFile(InputStream istream, OutputStream ostream) {
        // Both streams are closed on success and on failure, so callers must not reuse them
        // afterwards. The result is true only if the copy and both closes complete.
        try {
            // 缓冲区
            byte[] buffer = new byte[1024];
            // 数据长度
            int length;
            //开始拷贝
            while ((length = istream.read(buffer)) > 0) {
                // Only the bytes actually read are written, because the last chunk is usually
                // short. A 2500-byte stream is written as 1024, 1024 and 452 bytes.
                ostream.write(buffer, 0, length);
            }
            // 关闭输入流
            istream.close();
            // 关闭输出流
            ostream.close();
            return true;
        } catch (Exception e) {
            // Errors while closing after a failed copy are only printed; the result stays false.
            try {
                if (istream != null) {
                    // 关闭输入流
                    istream.close();
                }
                if (ostream != null) {
                    // 关闭输出流
                    ostream.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return false;
        }
    }


    /**
     * SD卡判断是否可用
     */
    private static boolean isMediaMounted() {
        // "mounted" is the state for storage that can be read and written, so read-only or removed
        // storage gives false.
        return android.os.Environment.getExternalStorageState().equals(
                "mounted");
    }


    /**
     * 获取SD地址
     */
    private static String getSdcardPath() {
        return android.os.Environment.getExternalStorageDirectory().getPath();
    }


    /**
     * 文件夹是否存在
     */
    private static boolean isExistsDir(String dir) {
        // Relative paths are appended to the storage root, so "a/b" becomes root + "/a/b".
        String dirPath = getSdcardPath() + "/" + dir;
        File file = new File(dirPath);
        return file.exists();
    }

    /**
     * 根据路径创建文件夹
     */
    public static boolean createDir(String dir) {
        // Anything already at the path counts as success, without checking that it is a directory.
        if (!isExistsDir(dir)) {
            String dirPath = getSdcardPath() + "/" + dir;
            File file = new File(dirPath);
            // mkdirs also creates missing parents. It returns false if any level cannot be
            // created.
            return file.mkdirs();
        } else {
            return true;
        }
    }

    /**
     * 删除文件
     */
    public static boolean delFile(String filePath) {
        // Unlike the other helpers, this takes a full path. A missing file counts as deleted.
        if (isExistsFilePath(filePath)) {
            return new File(filePath).delete();
        }
        return true;
    }

    /**
     * Drains the whole source into the file, replacing its contents, and returns false if opening
     * or writing throws. The source is not closed here.
     */
    public static boolean writeFile(File file, BufferedSource source) {
        BufferedSink sink = null;
        try {
            sink = Okio.buffer(Okio.sink(file));
            sink.writeAll(source);
        } catch (Exception e) {
            LogUtils.d("FileUtils.writeFile方法发生了错误Exception：" + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            if (sink != null) {
                try {
                    // A failure while closing is only logged, so the method can still return true.
                    sink.close();
                } catch (IOException e) {
                    LogUtils.d("FileUtils.writeFile方法发生了错误IOException：" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isExistsFile(String path, String name) {
        // path and name both sit under the storage root: root + "/" + path + "/" + name.
        String fileName = getSdcardPath() + "/" + path + "/" + name;
        File file = new File(fileName);
        return file.exists();
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isExistsFilePath(String path) {
        // The path is used exactly as given, with no storage root prefix.
        File file = new File(path);
        return file.exists();
    }


    /**
     * 获取文件
     */
    public static File getFile(String path, String name) {
        // Returns null when nothing exists at the built path.
        String fileName = getSdcardPath() + "/" + path + "/" + name;
        File file = new File(fileName);
        if (file.exists()) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * 获取文件夹目录
     */
    public static File getDir(String path) {
        // Returns null both when the path is missing and when it names a plain file.
        String fileName = getSdcardPath() + "/" + path;
        File file = new File(fileName);
        if (file.isDirectory()) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * 获取文件夹目录路径
     */
    public static String getDirPath(String path) {
        String fileName = getSdcardPath() + "/" + path;
        File file = new File(fileName);
        if (file.isDirectory()) {
            // Returns the joined string as built, not a normalised absolute path.
            return fileName;
        } else {
            return null;
        }
    }


    /**
     * 获取文件路径
     */
    public static String getFilePath(String path, String name) {
        // Nothing is checked on disk, so the path may not exist.
        String fileName = getSdcardPath() + "/" + path + "/" + name;
        return fileName;
    }

    /**
     * 在指定目录下创建文件
     *
     * @param path     指定的目录
     * @param fileName 文件名
     * @return 创建的结果
     */
    public static boolean createFile(String path, String fileName) {
        // The result is false when storage is not mounted, or when createNewFile throws, for
        // example because the parent directory is missing.
        boolean isSuccess = false;
        if (isMediaMounted()) {
            String filePath = getSdcardPath() + "/" + path + "/" + fileName;
            File file = new File(filePath);
            try {
                // The boolean from createNewFile is ignored, so a file that already exists also
                // yields true.
                file.createNewFile();
                isSuccess = true;
            } catch (IOException e) {
                isSuccess = false;
            }
            return isSuccess;
        }
        return isSuccess;
    }

    //Bitmap转文件
    public static File bitmapToFile(Bitmap bmp) {
        // mkdir creates only this one level, directly under the storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "upimagetemp");
        if (!file.exists()) {
            file.mkdir();//创建文件夹
        }
        // The name is "<millis>.jpg", so two calls in the same millisecond overwrite the same
        // file.
        String name = System.currentTimeMillis() + ".jpg";
        file = new File(file, name);
        try {
            FileOutputStream os = new FileOutputStream(file);
            // Encodes as JPEG at quality 80. The method returns null if opening or writing the
            // file throws.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, os);
            os.flush();
            os.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File bitmapToFile(Bitmap bmp, String prefix) {
        File file = new File(Environment.getExternalStorageDirectory(), "upimagetemp");
        if (!file.exists()) {
            file.mkdir();//创建文件夹
        }
        // With prefix "avatar" the name becomes "avatar_<millis>.jpg".
        String name = prefix + "_" + System.currentTimeMillis() + ".jpg";
        file = new File(file, name);
        try {
            FileOutputStream os = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, os);
            os.flush();
            os.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCompressImageFileDirPath() {
        String cacheDirPath = Environment.getExternalStorageDirectory() + "/examination/compress/images/";
        // The result of mkdirs is ignored. The path, which ends with "/", is returned whether or
        // not the directory could be created.
        if (new File(cacheDirPath).mkdirs()) {
        }
        return cacheDirPath;
    }

    public static String getDownloadImageFilePath(String fileName) {
        // Calling this also creates the directory. Because the directory path already ends in "/",
        // "a.png" gives root + "/examination/download/images//a.png".
        return getDownloadImageFileDirPath() + "/" + fileName;
    }

    public static String getDownloadImageFileDirPath() {
        String cacheDirPath = Environment.getExternalStorageDirectory() + "/examination/download/images/";
        if (new File(cacheDirPath).mkdirs()) {
        }
        return cacheDirPath;
    }

    public static String getDownloadAudioFilePath(String fileName) {
        // Same as the image variant: it creates the directory and places the name after a double
        // slash.
        return getDownloadAudioFileDirPath() + "/" + fileName;
    }

    public static String getDownloadAudioFileDirPath() {
        String cacheDirPath = Environment.getExternalStorageDirectory() + "/examination/download/audio/";
        if (new File(cacheDirPath).mkdirs()) {
        }
        return cacheDirPath;
    }

    /**
     * 获取content://URI
     */
    public static Uri getFileUri(Context context, File file) {
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 复制图标
     */
    public static String getIconPath(Context context) {

        // Uses the external cache when it is available and falls back to the internal cache when
        // getExternalCacheDir returns null.
        String path = context.getExternalCacheDir() != null ? context.getExternalCacheDir().getAbsolutePath() : context.getCacheDir().getAbsolutePath();
        File appIcon = new File(path + "/exam_icon.png");
        // An existing copy is reused, so the asset is copied only on the first call.
        if (appIcon.exists()) {
            return appIcon.getAbsolutePath();
        }

        // Copies asset "ic_logo.png" to "exam_icon.png". Try-with-resources closes both streams
        // even if the copy throws.
        try (InputStream ins = context.getResources().getAssets().open("ic_logo.png");
             FileOutputStream fos = new FileOutputStream(appIcon)) {

            int len;
            byte[] buffer = new byte[1024];
            while ((len = ins.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();

            if (ins != null) {
                ins.close();
            }
            return appIcon.getAbsolutePath();
        } catch (IOException e) {
            // A partly written copy is removed, so the next call copies again instead of returning
            // a truncated file.
            appIcon.delete();
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The same as the overload above, except that name serves as both the asset path and the cache
     * file name.
     */
    public static String getIconPath(Context context, String name) {

        String path = context.getExternalCacheDir() != null ? context.getExternalCacheDir().getAbsolutePath() : context.getCacheDir().getAbsolutePath();
        File appIcon = new File(path + "/" + name);
        if (appIcon.exists()) {
            return appIcon.getAbsolutePath();
        }

        try (InputStream ins = context.getResources().getAssets().open(name);
             FileOutputStream fos = new FileOutputStream(appIcon)) {

            int len;
            byte[] buffer = new byte[1024];
            while ((len = ins.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();

            if (ins != null) {
                ins.close();
            }
            return appIcon.getAbsolutePath();
        } catch (IOException e) {
            appIcon.delete();
            e.printStackTrace();
        }
        return null;
    }


    /**
     * savePhoto calls these on its worker thread, not the main thread, so any UI work inside them
     * needs to be posted back.
     */
    public interface SaveResultCallback {
        void onSavedSuccess();

        void onSavedFailed();
    }

    /**
     * 保存图片到本地
     */
    public static void savePhoto(final Context context, final Bitmap bmp, final SaveResultCallback saveResultCallback) {

        // This check and the Toast run on the calling thread, and Toast needs a thread with a
        // Looper.
        File sdDir = getSDPath();
        if (sdDir == null) {
            Toast.makeText(context, "设备自带的存储不可用", Toast.LENGTH_LONG).show();
            return;
        }
        //开启线程保存图片到本地
        new Thread(new Runnable() {
            @Override
            public void run() {
                //SD卡根目录下的图片目录
                File dir = new File(sdDir, "out_photo");
                if (!dir.exists()) {
                    // Creates "out_photo" as a single level under the storage root.
                    dir.mkdir();//创建文件夹
                }
                //以当前的时间创建一个新文件
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                //时间转化为字符串
                String filename = format.format(new Date(System.currentTimeMillis()));
                // The name uses yyyyMMddHHmmss, so two saves within the same second write to the
                // same file and the later one replaces it.
                File file = new File(dir, filename + ".png");
                try {
                    //开启文件的输出流
                    FileOutputStream os = new FileOutputStream(file);
                    //把Bitmap的文件输出到sd卡里面去。
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                    //刷新输出流
                    os.flush();
                    //关闭流
                    os.close();
                    // Runs on the worker thread once the PNG has been written at quality 100.
                    saveResultCallback.onSavedSuccess();
                } catch (FileNotFoundException e) {
                    saveResultCallback.onSavedFailed();
                    e.printStackTrace();
                } catch (IOException e) {
                    saveResultCallback.onSavedFailed();
                    e.printStackTrace();
                }
                //最后通知图库更新。通过广播告诉图库，他就会去更新数据库的文件
                Uri uri = Uri.fromFile(file);
                // Runs after both the success and failure branches and asks the media scanner to
                // index the file.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        }).start();
    }

    //获取SD路径
    public static File getSDPath() {
        // Returns null unless external storage is mounted read-write.
        File sdDir = null;
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            //获取根目录
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir;
    }
}
