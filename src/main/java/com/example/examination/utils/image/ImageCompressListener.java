package com.example.examination.utils.image;

import java.io.File;

/**
 * 图片压缩结果监听
 *
 */
public abstract class ImageCompressListener {
    /**
     * Optional hook that does nothing unless a subclass overrides it.
     */
    protected void onStart() {
    }

    /**
     * 单个图片压缩成功，压缩失败则不回调
     *
     * @param file         压缩图片
     * @param originalFile 原图
     */
    protected abstract void onSuccess(File file, String originalFile);

    /**
     * 单个图片压缩失败，压缩失败则回调
     *
     * @param originalFile 原图
     */
    protected abstract void onError(String originalFile);

    /**
     * 所有图片压缩完成，无论成功失败都回调
     */
    protected void onEnd() {
    }
}
