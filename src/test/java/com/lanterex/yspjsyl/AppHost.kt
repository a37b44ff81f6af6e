package com.lanterex.yspjsyl

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lanterex.yspjsyl.network.HttpClient
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.Store
import java.io.File
import java.time.Duration

/**
 * The host's part of running the app under Robolectric (main looper on its own thread, as on a
 * device): starts the activities the app asks for, finishes those it finishes, hands back presses
 * and touches to the shown screen, and lets the main looper and the network settle in between.
 */
class AppHost {
    companion object {
        private const val FRAME_MS = 17L
    }

    private val stack = ArrayList<ActivityController<out Activity>>()
    private val stopped = HashSet<ActivityController<out Activity>>()
    /** Screens another has covered: paused, and stopped once the new one has settled, as on a device. */
    private val covered = HashSet<ActivityController<out Activity>>()
    private var shownToast: android.widget.Toast? = null
    private val app get() = RuntimeEnvironment.getApplication()

    init {
        // A device creates the manifest's content providers as the app starts; Robolectric makes
        // one on the first use of its authority (okdownload's provider keeps the app's context).
        app.contentResolver.getType(Uri.parse("content://${app.packageName}.com.liulishuo.okdownload"))
        // A device lists its shared storage among the user's volumes (Environment.isExternalStorageManager
        // reads the first); Robolectric's list starts empty.
        ShadowEnvironment.addExternalDir("emulated")
    }

    val top: Activity get() = stack.last().get()
    val closed: Boolean get() = stack.isEmpty()

    /**
     * Runs block on the main thread now and waits for it. Instrumentation's runOnMainSync queues it
     * behind a layout pass's barrier, and refuses when that waits for the next frame.
     */
    fun onMain(block: () -> Unit) {
        var error: Throwable? = null
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            try { block() } catch (t: Throwable) { error = t }
        }
        shadowOf(Looper.getMainLooper()).runOneTask()
        error?.let { throw it }
    }

    /** The device's player prepares whatever file a URL serves; Robolectric's is told each one's length as the server lists it. */
    fun playServedMedia(store: Store) = ShadowMediaPlayer.setMediaInfoProvider { source ->
        val media = synchronized(store) { store.videos.map { it.getAsJsonObject("media") } }
            .firstOrNull { DataSource.toDataSource(Store.str(it, "url")) == source }
        ShadowMediaPlayer.MediaInfo((media?.let { Store.num(it, "duration") } ?: 0) * 1000, 0)
    }

    /** Starts the manifest's launcher activity. */
    fun launch(): AppHost {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        settle()
        return this
    }

    fun start(intent: Intent) {
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        onMain {
            stack.lastOrNull()?.takeIf { it !in stopped && covered.add(it) }?.pause()
            stack.add(Robolectric.buildActivity(type, intent).setup())
            finishPageLoads(stack.last().get().window.decorView)
        }
    }

    /** A device's WebView loads the pages it is given and reports them finished; Robolectric's does once told. */
    private fun finishPageLoads(view: View) {
        if (view is WebView) shadowOf(view).performSuccessfulPageLoadClientCallbacks()
        if (view is ViewGroup) for (i in 0 until view.childCount) finishPageLoads(view.getChildAt(i))
    }

    /**
     * Runs the main looper, follows started and finished activities (as soon as asked, as a device
     * does before a reply comes back), and waits for the app's requests.
     */
    fun settle(): AppHost {
        repeat(200) {
            idle()
            val moved = follow()
            if (busy() > 0) { Thread.sleep(10); return@repeat }
            if (moved) return@repeat
            // A frame's worth of time, so that posted layout passes (lists, pagers) run as on a device.
            idleFor(FRAME_MS)
            // What that frame ran may have asked the network again, or a reply may have just come in.
            // The queue itself is asked: the shadow's isIdle, asked from this thread, also wants the
            // main thread back in its poll, which it often is not yet, and each such turn costs a frame.
            if (!follow() && busy() == 0 && Looper.getMainLooper().queue.isIdle) {
                if (covered.isEmpty()) return this
                onMain { covered.forEach { stopped.add(it.stop()) }; covered.clear() }
            }
        }
        return this
    }

    private fun follow(): Boolean {
        var moved = false
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component != null && next.component!!.packageName == app.packageName) {
                start(next)
                moved = true
            } else if (next.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
                allowOverlay(next)
                moved = true
            }
        }
        val finishing = stack.filter { it.get().isFinishing }
        if (finishing.isNotEmpty()) {
            onMain { closeFinished(finishing) }
            moved = true
        }
        return moved
    }

    /** Ends the finished screens and brings back the one below them; on the main thread. */
    private fun closeFinished(finishing: List<ActivityController<out Activity>>) {
        finishing.forEach { destroy(it) }
        stack.removeAll(finishing)
        stack.lastOrNull()?.let { if (stopped.remove(it)) it.restart().resume() else if (covered.remove(it)) it.resume() }
    }

    /**
     * The device's "display over other apps" page: the user allows it and goes back, and the app
     * gets the page's answer (a settings page sets no result).
     */
    private fun allowOverlay(request: Intent) = onMain {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(top).receiveResult(request, Activity.RESULT_CANCELED, null)
    }

    /** Ends a screen from wherever in its life it stands (shown, covered, or stopped under another). */
    private fun destroy(screen: ActivityController<out Activity>) {
        if (stopped.remove(screen)) screen.destroy() else if (covered.remove(screen)) screen.stop().destroy() else screen.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun busy() = dispatcher()?.let { it.runningCallsCount() + it.queuedCallsCount() } ?: 0

    private fun dispatcher(): okhttp3.Dispatcher? = try {
        val field = HttpClient::class.java.getDeclaredField("httpClient").apply { isAccessible = true }
        (field.get(HttpClient) as OkHttpClient?)?.dispatcher
    } catch (e: Exception) {
        null
    }

    /**
     * Closes the screens still shown, as a device does when the app's process ends, so that their
     * windows schedule no more layout passes on the main thread the next test starts on.
     */
    fun close() {
        onMain {
            stack.reversed().forEach { runCatching { destroy(it) } }
            stack.clear()
        }
        idleFor(FRAME_MS)
    }

    /** Lets ms of the app's clock pass (its timers and delayed posts), then settles. */
    fun waitFor(ms: Long): AppHost {
        idleFor(ms)
        return settle()
    }

    /** The device turns: the shown screen is made again from the state it saved, as Android does. */
    fun rotate(): AppHost {
        onMain { stack.last().recreate() }
        return settle()
    }

    fun back(): AppHost {
        onMain { top.onBackPressed() }
        return settle()
    }

    /** The root views of the shown screen: the top activity's windows (its dialogs too), last on top. */
    fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .filter { it.isShown && (it === top.window.decorView || activityOf(it) === top) }
    }

    private fun activityOf(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            null
        }

    /** Every shown view of the screen, in drawing order (read on the main thread, between its layout passes). */
    fun shownViews(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        onMain { roots().forEach { walk(it) } }
        return out
    }

    /** The shown texts, hints and clickable ids of the screen, one per line. */
    fun screenText(): String {
        if (closed) return "== (the app has closed)"
        val lines = ArrayList<String>()
        lines.add("== ${top.javaClass.simpleName}")
        for (v in shownViews()) {
            val id = idName(v)?.let { " #$it" } ?: ""
            when {
                v is EditText -> lines.add("[edit$id] ${v.text.ifEmpty { v.hint ?: "" }}")
                v is TextView && v.text.isNotBlank() -> lines.add("${v.text.toString().replace('\n', ' ')}$id")
                (v.isClickable || v is ImageView) && id.isNotEmpty() && v !is TextView -> lines.add("[${v.javaClass.simpleName}$id]")
            }
        }
        ShadowToast.getLatestToast()?.takeIf { it !== shownToast }?.let { toast ->
            shownToast = toast
            val text = (toast.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast())
            if (!text.isNullOrEmpty()) lines.add("(toast) $text")
        }
        return lines.joinToString("\n")
    }

    /** The shown view whose text equals (else contains) what, or whose id name is what. */
    fun find(what: String): View? = matches(what).firstOrNull()

    /** The shown views whose text equals what, then those whose id name is what, then those whose text contains it. */
    private fun matches(what: String): List<View> {
        val views = shownViews().reversed()
        return views.filter { it is TextView && it.text.toString() == what } +
            views.filter { idName(it) == what.removePrefix("#") } +
            views.filter { it is TextView && it.text.toString().contains(what) }
    }

    private fun clickable(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }

    /**
     * A touch goes to the innermost clickable view around what it lands on; as on a device, a
     * disabled one takes it and does nothing, and with none around it nothing happens.
     */
    fun tap(what: String): AppHost {
        val found = matches(what)
        if (found.isEmpty()) throw IllegalArgumentException("nothing shown as \"$what\"\n${screenText()}")
        val target = found.firstNotNullOfOrNull { clickable(it) }
        if (target == null || !target.isEnabled)
            throw IllegalArgumentException("tap on \"$what\" refused: ${if (target == null) "nothing clickable there" else "disabled"}")
        onMain { target.performClick() }
        return settle()
    }

    /**
     * Starts a screen of the manifest with an explicit intent from outside the app, as `am start`
     * does: each extra is name=value, a number as an Int, else a String.
     */
    fun open(activity: String, extras: List<String> = emptyList()): AppHost {
        val intent = Intent().setClassName(app.packageName, "${app.packageName}.$activity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        for (extra in extras) {
            val (name, value) = extra.split("=", limit = 2).takeIf { it.size == 2 }
                ?: throw IllegalArgumentException("an extra is name=value: $extra")
            value.toIntOrNull()?.let { intent.putExtra(name, it) } ?: intent.putExtra(name, value)
        }
        app.packageManager.resolveActivity(intent, 0)
            ?: throw IllegalArgumentException("the manifest declares no $activity")
        start(intent)
        return settle()
    }

    /**
     * PictureSelector's gallery is shown: hands the app's callback that file as the user's picked
     * image, as the library does on Android 10+ (a content uri and the file behind it), and closes
     * the gallery as the library does after a pick.
     */
    fun pick(file: File): AppHost {
        if (top !is PictureSelectorSupporterActivity) throw IllegalArgumentException("no gallery shown\n${screenText()}")
        if (!file.isFile) throw IllegalArgumentException("no file $file")
        val media = LocalMedia().apply {
            path = "content://media/external/images/media/${file.name.hashCode()}"
            realPath = file.absolutePath
        }
        onMain {
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
            top.finish()
            // The screen below comes back before the reply to what the callback asked, as on a device.
            closeFinished(stack.filter { it.get().isFinishing })
        }
        settle()
        // The gallery takes no second tap within 600 ms of the last.
        return waitFor(700)
    }

    /** Types into the field with that id (or the text field inside that view). */
    fun type(id: String, text: String): AppHost {
        val view = shownViews().firstOrNull { idName(it) == id.removePrefix("#") }
            ?: throw IllegalArgumentException("no field #$id shown\n${screenText()}")
        val field = view as? TextView ?: shownViews().first { it is EditText && generateSequence<android.view.ViewParent>(it.parent) { p -> p.parent }.contains(view as android.view.ViewParent) } as TextView
        onMain { field.text = text }
        return settle()
    }
}
