// Stand-in for GSYVideoPlayer's bridge to its media player (served by no registry).
package com.shuyu.gsyvideoplayer.utils;

public interface GSYVideoViewBridge {
    void releaseMediaPlayer();
}
