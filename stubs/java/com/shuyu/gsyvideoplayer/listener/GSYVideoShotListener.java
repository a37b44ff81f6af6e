// Stand-in for GSYVideoPlayer's screenshot listener (served by no registry): null when there is no frame.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
