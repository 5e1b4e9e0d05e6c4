/*
 * Maps a file name to a MIME type using the platform's extension table.
 */
package com.example.examination.utils;

import android.webkit.MimeTypeMap;

/**
 * 媒体文件类型
 */
public final class MediaFileUtils {

    /**
     * 按文件扩展名取 MIME 类型（上传文件用），未知类型为 application/octet-stream
     */
    public static String getMediaType(String fileName) {
        String mimeType = null;
        // Example: "a.B.JPG" is looked up as "jpg", the text after the last dot. A name with no
        // dot, or an unknown extension, gets the default.
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
        }
        return mimeType == null ? "application/octet-stream" : mimeType;
    }
}
