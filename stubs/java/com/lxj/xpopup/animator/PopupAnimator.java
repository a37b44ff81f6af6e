// Stand-in for XPopup's PopupAnimator (XPopup is served by no registry): fades a popup in when it
// shows and out before it goes.
package com.lxj.xpopup.animator;

import android.view.View;

public class PopupAnimator {
    private static final long DURATION = 200;
    private final View target;

    public PopupAnimator(View target) {
        this.target = target;
    }

    public void animateShow() {
        target.setAlpha(0f);
        target.animate().alpha(1f).setDuration(DURATION).start();
    }

    public void animateDismiss(Runnable end) {
        target.animate().alpha(0f).setDuration(DURATION).withEndAction(end).start();
    }
}
