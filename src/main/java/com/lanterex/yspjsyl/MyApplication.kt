/*
 * Application subclass that sets up process-wide state at start. It stores itself in the
 * companion's instance and creates the bus, handing it to HttpClient before registering this
 * object on it. It then initializes toasts, Stetho, MMKV under filesDir/ysp and the Exo-based play
 * manager. initSdk and initUM are not called from onCreate and run only when other code calls
 * them.
 */
package com.lanterex.yspjsyl

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.facebook.stetho.Stetho
import com.hjq.toast.ToastUtils
import com.lzx.starrysky.StarrySkyInstall
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.HttpClient
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class MyApplication : Application(){
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBus : AndroidBus

    companion object {
        /**
         * Casts the application context, so callers can pass any Context from this process.
         */
        fun get(content: Context) = content.applicationContext as MyApplication
        @get:JvmName("instanceValue")
        lateinit var instance: MyApplication
        fun getInstance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        mBus = AndroidBus()
        HttpClient.init(this,mBus)
        mBus.register(this)
        ToastUtils.init(this)
        Stetho.initializeWithDefaults(this)
        MMKV.initialize(this, filesDir.absolutePath + "/ysp")

        //GSYExoPlayer
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        initLoop()
    }


    // 在主线程循环中捕获异常，避免崩溃
    private fun initLoop() {
        // Posting starts the loop inside a main-thread message. After each Throwable from
        // Looper.loop is logged, the while loop enters Looper.loop again.
        Handler(Looper.getMainLooper()).post {
            while (true) try {
                Looper.loop()
            } catch (e: Throwable) {
                Log.i("APP------Throwable", e.toString())
            }
        }
    }

    fun initSdk() {
        // 注册极光推送
        JPushInterface.setDebugMode(true) // 设置开启日志，发布时请关闭日志
        JPushInterface.init(this) // 初始化 JPush


        StarrySkyInstall.init(this)
            .setOpenCache(true) // 是否是默认开启缓存
            .apply()
    }

    fun initUM(){
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "vivo")
        // The single-thread executor runs the full init once, 5 seconds after preInit. Calling
        // shutdown right away still lets that already scheduled task run, because delayed tasks
        // survive shutdown by default.
        val executor = ScheduledThreadPoolExecutor(1)
        executor.schedule(object :Runnable{
            override fun run() {
                UMConfigure.init(instance,"YOUR_UMENG_APP_KEY","vivo", UMConfigure.DEVICE_TYPE_PHONE,"")
            }
        },5, TimeUnit.SECONDS)
        executor.shutdown()

    }
}
