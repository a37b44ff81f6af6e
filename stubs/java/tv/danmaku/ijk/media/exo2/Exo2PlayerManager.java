// Stand-in for GSYVideoPlayer's ExoPlayer engine, which no registry serves (a plain stand-in: nothing is decoded).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
