// Stand-in for GSYVideoPlayer's player-engine type, which no registry serves (a plain stand-in: nothing is decoded).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
