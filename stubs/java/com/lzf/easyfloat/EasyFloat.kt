// Stand-in for EasyFloat (served by no registry): a floating view, found again by its tag, laid over
// the activity's content at a gravity and offset, optionally dragged by the finger. It lives in the
// activity's own window, so it only shows while that activity is in front (ShowPattern.FOREGROUND)
// and is gone, and no longer shown, once the activity's window is.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern

class EasyFloat {

    class Builder internal constructor(private val activity: Activity) {
        private var tag: String? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        /**
         * Dragging is off until setDragEnable(true) is called, while EasyFloat lets a float be
         * dragged by default.
         */
        private var dragEnable = false
        private var widthMatch = false
        private var heightMatch = false
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null

        fun setTag(floatTag: String?): Builder = apply { tag = floatTag }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        /** FOREGROUND is the only pattern, and the one a float in the activity's window has. */
        fun setShowPattern(@Suppress("UNUSED_PARAMETER") showPattern: ShowPattern): Builder = this

        fun setDragEnable(dragEnable: Boolean): Builder = apply { this.dragEnable = dragEnable }

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false): Builder = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null): Builder = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun show() {
            dismiss(tag)
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            val width = if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            val height = if (heightMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            view.translationX = offsetX.toFloat()
            view.translationY = offsetY.toFloat()
            if (dragEnable) drag(view)
            content.addView(view, FrameLayout.LayoutParams(width, height, gravity))
            floats[tag] = view
            val floatTag = tag
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    if (floats[floatTag] === v) floats.remove(floatTag)
                }
            })
            invokeView?.invoke(view)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun drag(view: View) {
            var lastX = 0f
            var lastY = 0f
            view.setOnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                    v.translationX += event.rawX - lastX
                    v.translationY += event.rawY - lastY
                }
                lastX = event.rawX
                lastY = event.rawY
                true
            }
        }
    }

    companion object {
        private val floats = HashMap<String?, View>()

        /**
         * Any Context other than an Activity fails this cast with a ClassCastException. EasyFloat
         * itself takes any Context, since its system-window floats need no activity.
         */
        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity as Activity)

        @JvmStatic
        fun isShow(tag: String? = null): Boolean = floats.containsKey(tag)

        @JvmStatic
        fun dismiss(tag: String? = null) {
            floats.remove(tag)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }

        @JvmStatic
        fun getFloatView(tag: String? = null): View? = floats[tag]
    }
}
