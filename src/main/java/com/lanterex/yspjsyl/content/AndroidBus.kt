package com.lanterex.yspjsyl.content

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/**
 * The app's event bus. Events posted from other threads (network callbacks, timers) are handed to
 * the main thread, where every subscriber runs.
 */
class AndroidBus : Bus(ThreadEnforcer.ANY) {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            mainHandler.post { super.post(event) }
        }
    }
}
