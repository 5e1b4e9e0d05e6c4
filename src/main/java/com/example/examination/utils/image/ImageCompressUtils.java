/*
 * Compresses a list of image paths with Luban and reports each result to an ImageCompressListener,
 * writing output to the directory from FileUtils. An anonymous Luban callback turns per-image
 * callbacks into per-path callbacks. It does this by keeping a counter that names which input path
 * the next result belongs to. It calls the listener's onEnd once, after the counter has reached
 * the list size.
 */
package com.example.examination.utils.image;

import android.content.Context;

import com.example.examination.utils.FileUtils;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩
 *
 */
public class ImageCompressUtils {
    public static void compressImage(Context context, final List<String> filePath, final ImageCompressListener imageCompressListener) {
        Luban.with(context)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCompressImageFileDirPath())
                .setCompressListener(new OnCompressListener() {
                    // Index into filePath of the image whose result comes next. Each success or
                    // error callback is paired with the path at this index, so the pairing relies
                    // on one callback per input, in list order.
                    private int position = 0;

                    @Override
                    public void onStart() {
                        imageCompressListener.onStart();
                    }

                    @Override
                    public void onSuccess(File file) {
                        imageCompressListener.onSuccess(file, filePath.get(position));
                        onEnd();
                    }

                    @Override
                    public void onError(Throwable e) {
                        imageCompressListener.onError(filePath.get(position));
                        onEnd();
                    }

                    // Advances to the next path after every result. For three paths, the third
                    // success or error raises position to 3, which equals the size and fires the
                    // listener's onEnd exactly once.
                    private void onEnd() {
                        position++;
                        if (position == filePath.size()) {
                            imageCompressListener.onEnd();
                        }
                    }
                }).launch();
    }
}
