/*
 * Stand-in for PLDroidPlayer (com.pili.pldroid.player.PLOnErrorListener): playback errors. The
 * PLVideoTextureView stand-in sends ERROR_CODE_OPEN_FAILED when the source cannot be opened,
 * ERROR_CODE_IO_ERROR on a network or read failure (including the prepare timeout),
 * ERROR_CODE_SEEK_FAILED when a seek fails and MEDIA_ERROR_UNKNOWN otherwise. The return value says
 * whether the listener handled the error; the stand-in does nothing more either way.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {

    int MEDIA_ERROR_UNKNOWN = -1;
    int ERROR_CODE_OPEN_FAILED = -2;
    int ERROR_CODE_IO_ERROR = -3;
    int ERROR_CODE_SEEK_FAILED = -4;

    boolean onError(int errorCode);
}
