// Stand-in for GSYVideoPlayer's GSYVideoManager (served by no registry; a plain stand-in): keeps the
// mute setting the app shares between players; it holds no media player to release.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.utils.GSYVideoViewBridge;

public final class GSYVideoManager implements GSYVideoViewBridge {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;

    private GSYVideoManager() {}

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    @Override
    public void releaseMediaPlayer() {}
}
