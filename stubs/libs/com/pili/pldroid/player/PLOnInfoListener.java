/*
 * Stand-in for PLDroidPlayer (com.pili.pldroid.player.PLOnInfoListener): player events. The
 * PLVideoTextureView stand-in sends MEDIA_INFO_CONNECTED when the stream is open,
 * MEDIA_INFO_VIDEO_RENDERING_START (extra: ms since opening) at the first frame, and, while playing,
 * MEDIA_INFO_VIDEO_FRAME_RENDERING (extra: the position in ms) for every frame period of 40 ms, and
 * PLDroid's buffering start / end (701 / 702). The other codes come from PLDroid's own decoder and are
 * never sent.
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {

    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_CONNECTED = 200;
    int MEDIA_INFO_METADATA = 340;
    int MEDIA_INFO_SWITCHING_SW_DECODE = 802;
    int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;
    int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    int MEDIA_INFO_VIDEO_GOP_TIME = 10003;
    int MEDIA_INFO_VIDEO_FRAME_RENDERING = 10004;
    int MEDIA_INFO_AUDIO_FRAME_RENDERING = 10005;
    int MEDIA_INFO_VIDEO_BITRATE = 20001;
    int MEDIA_INFO_VIDEO_FPS = 20002;

    void onInfo(int what, int extra);
}
