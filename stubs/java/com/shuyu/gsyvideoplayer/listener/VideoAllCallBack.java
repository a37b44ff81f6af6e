// Stand-in for GSYVideoPlayer's playback callbacks (served by no registry): the url, then the title
// and the player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
