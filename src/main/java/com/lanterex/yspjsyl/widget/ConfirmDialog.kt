/*
 * Shows a bottom-anchored, full-screen confirmation dialog whose wording and outcome are chosen by
 * an integer index. It reports the user's choice by posting an event on the app bus. The
 * constructor arguments are read only in onCreateView, which fills in the message, relabels the
 * buttons and wires each click. onResume then stretches the window. Every click handler ends by
 * dismissing, so one dialog instance serves one decision.
 */
package com.lanterex.yspjsyl.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralreza.health.event.course.CourseOrderCancleEvent
import com.ralreza.health.event.course.CourseOrderDelEvent
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.event.ConfirmPayEvent
import com.lanterex.yspjsyl.network.event.ConfirmSubmitVerifyEvent
import com.lanterex.yspjsyl.network.event.DeleteAllHistoryEvent
import com.lanterex.yspjsyl.network.event.ExitEvent
import com.lanterex.yspjsyl.network.event.ExitPayEvent
import com.lanterex.yspjsyl.network.event.UpdateVersionEvent

/**
 * All three parameters have defaults, so Kotlin also generates a no-argument constructor, which is
 * the one used when the system recreates the fragment; in that case index is 0 and message is
 * empty.
 */
class ConfirmDialog(
    val mBus: AndroidBus = MyApplication.instance.mBus,
    val index:Int = 0,
    val message:String = ""
) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the Dialog is built, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomPopStyle)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature only works before content is attached to the window, which DialogFragment
        // does after onCreateView returns. FLAG_NOT_FOCUSABLE keeps this window from taking input
        // focus.
        dialog!!.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        // Back presses and touches outside no longer close the dialog; only the click handlers
        // below do.
        isCancelable = false
        val parent = inflater.inflate(
            R.layout.dialog_confirm,
            container,
            false
        ) as LinearLayout
        parent.findViewById<TextView>(R.id.tv_str).text = message
        parent.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        val confirm = parent.findViewById<TextView>(R.id.tv_confirm)
        val cancel = parent.findViewById<TextView>(R.id.tv_cancel)
        // Only indexes 2 to 5 change labels; for 1, 6, 7 or any other value the buttons keep the
        // texts from dialog_confirm.
        when(index){
            2,4 ->{
                confirm.text = "确认"
            }
            3 ->{
                confirm.text = "更新"
            }
            5->{
                confirm.text = "确定支付"
                cancel.text = "退出支付"
            }
        }
        // For index 5 the cancel button posts ExitPayEvent before closing; for any other index it
        // only closes.
        cancel.setOnClickListener {
            if (index == 5) {
                mBus.post(ExitPayEvent())
            }
            dismiss()
        }
        // Each index from 1 to 7 maps to one event, so index 3 posts UpdateVersionEvent. An index
        // outside that range, such as the default 0, posts nothing. dismiss runs after the post in
        // every case.
        confirm.setOnClickListener {
            when(index){
                1->{
                    mBus.post(DeleteAllHistoryEvent())
                }
                2->{
                    mBus.post(ConfirmSubmitVerifyEvent())
                }
                3->{
                    mBus.post(UpdateVersionEvent())
                }
                4->{
                    mBus.post(ExitEvent())
                }
                5->{
                    mBus.post(ConfirmPayEvent())
                }
                6->{
                    mBus.post(CourseOrderCancleEvent())
                }
                7->{
                    mBus.post(CourseOrderDelEvent())
                }
            }
            dismiss()
        }
        // A tap on the ll view closes the dialog without posting anything, even for index 5.
        parent.findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        return parent
    }
    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the window spans the whole screen, with gravity set to the
        // bottom.
        dialog!!.window?.run {
            val lp = attributes
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
    }
}
