/*
 * A bottom sheet for choosing how to pay for one plan. It shows the price and lists the payment
 * channels with one pre-checked. On pay it posts a PayEvent on the given bus for each checked
 * channel, carrying the label and idI, then closes. Tapping a row unchecks every other row. In
 * onStart the sheet's container is stretched; after layout, its BottomSheetBehavior gets a peek
 * height equal to the content height and a callback that forces the collapsed state whenever a
 * drag starts.
 */
package com.lanterex.yspjsyl.view.my

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanterex.yspjsyl.MyApplication
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.RecyclerItemClickListener
import com.lanterex.yspjsyl.adapter.my.PaymentListAdapter
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.event.PayEvent
import com.lanterex.yspjsyl.network.models.PaymentInfo
import com.lanterex.yspjsyl.utils.UIUtils
import com.lanterex.yspjsyl.utils.VibratorUtils

class PayBottomDialog(context: Context = MyApplication.instance, val mBus: AndroidBus = MyApplication.instance.mBus, var price:Int = 0, var idI:Int = 0, var isGoon: Boolean = false) :
    BottomSheetDialogFragment(), View.OnClickListener,
    RecyclerItemClickListener {
    private lateinit var ivClose: ImageView
    private lateinit var tvPay : TextView
    private lateinit var tvPrice : TextView
    private lateinit var tvBean : TextView
    private lateinit var recyclerView : RecyclerView
    private var mAdapter : PaymentListAdapter? = null
    private val paymentList: ArrayList<PaymentInfo> = ArrayList()
    /**
     * Sheet height in dp, used for both the content height and the peek height. The tag "vip"
     * lowers it by 20, to 420.
     */
    private var fixedHeight = 440f
    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // what it was opened with, so it closes.
        if (savedInstanceState != null) dismiss()
        val view = inflater.inflate(R.layout.bottom_dialog_pay, container, false)
        initView(view)
        return view
    }

    private fun initView(view : View) {
        activity!!.windowManager.defaultDisplay
        var height = UIUtils.dp2px(context!!, fixedHeight)
        // tag is the one given to show(). "vip", which MyVipActivity passes, gives 420 dp instead
        // of 440.
        if (tag.equals("vip")){
            fixedHeight -= 20f
            height = UIUtils.dp2px(context!!, fixedHeight)
        }

        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)

        ivClose = view.findViewById(R.id.iv_close)
        tvPay = view.findViewById(R.id.tv_pay)
        tvPrice = view.findViewById(R.id.tv_price)
        tvBean = view.findViewById(R.id.tv_bean)
        recyclerView = view.findViewById(R.id.recycler_payment)

        tvPrice.text = price.toString()

        tvPay.setBackgroundResource(R.drawable.shape_vip_open_bg)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The dialog's context must be an Activity, or this cast throws.
        mAdapter = PaymentListAdapter(context as Activity, this@PayBottomDialog)
        recyclerView.adapter = mAdapter
        if (isGoon){ // 只有支付宝支付
            // With isGoon only one channel is offered; otherwise the first channel starts checked.
            // These label strings are the ones MyVipActivity's onPayEvent matches.
            paymentList.add(PaymentInfo("支付宝支付", true))
        } else{
            paymentList.add(PaymentInfo("微信支付", true))
            paymentList.add(PaymentInfo("支付宝支付", false))
        }
        mAdapter!!.clearDataList()
        mAdapter!!.addDataList(paymentList)
        mAdapter!!.notifyDataSetChanged()

        ivClose.setOnClickListener(this)
        tvPay.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_pay -> {
                VibratorUtils.getVibrator(requireActivity())
                // Posts one PayEvent per checked entry, which is one event under single selection.
                // If none is checked, nothing is posted and the sheet still closes. A null
                // isChecked makes the !! throw.
                val payments = mAdapter!!.dataList
                payments?.let {it1 ->
                    for (paymentInfo in it1) {
                        if (paymentInfo.isChecked!!) {
                            val payment = paymentInfo.payment
                            payment?.let {
                                mBus.post(PayEvent(it, idI))
                            }
                        }
                    }
                }
                dismiss()
            }
        }
    }

    override fun onRecyclerViewItemClick(view: View, position: Int) {
        // Single choice by position: tapping position 1 of two rows leaves row 0 unchecked and row
        // 1 checked, then redraws.
        var idx = 0
        for (it in paymentList) {
            it.isChecked = idx == position
            idx++
        }
        mAdapter!!.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // MATCH_PARENT on the sheet container lets the content take its set height. The rest waits
        // for post, when the view has a parent whose layout params hold the behavior.
        mBottomSheetBehavior = BottomSheetBehavior.from(dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet))
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height =
            ViewGroup.LayoutParams.MATCH_PARENT // 高度设置为 MATCH_PARENT
        val rootView = view!!
        rootView.post {
            val parentView = rootView.parent as View
            val params = parentView.layoutParams
            val behavior = (params as CoordinatorLayout.LayoutParams).behavior
            mBottomSheetBehavior = behavior as BottomSheetBehavior<*>?
            mBottomSheetBehavior!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            // The peek height equals the content height from initView, so the collapsed sheet
            // shows all of the content.
            val peekHeight = UIUtils.dp2px(context!!, fixedHeight)
            mBottomSheetBehavior!!.peekHeight = peekHeight
            parentView.background =
                context!!.resources.getDrawable(R.drawable.shape_share_top,null)
        }
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any drag is turned back into the collapsed state, which keeps the sheet at its
                // peek height.
                if (newState == BottomSheetBehavior.STATE_DRAGGING){
                    mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        }

}
