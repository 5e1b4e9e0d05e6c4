/*
 * Stand-in for Luban (top.zibin.luban): the callbacks of one compression, on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** A file's compression is starting. */
    void onStart();

    /** A file is done; the result is the compressed copy, or the original when it needed none. */
    void onSuccess(File file);

    /** A file could not be read or written. */
    void onError(Throwable e);
}
