// Stand-in for StarrySky (audio service), which no registry serves: its set-up does nothing.
package com.lzx.starrysky;

import android.app.Application;

public class StarrySkyInstall {
    public static StarrySkyInstall init(Application application) {
        return new StarrySkyInstall();
    }

    public StarrySkyInstall setOpenCache(boolean open) {
        return this;
    }

    public void apply() {}
}
