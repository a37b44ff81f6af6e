package com.lanterex.yspjsyl.widget

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanterex.yspjsyl.R

/**
 * The user agreement and privacy policy, which the user accepts or declines before first use.
 */
class AgreementDialog() : DialogFragment() {

    constructor(activity: Activity, type: String) : this()

    interface OnClickAgreement {
        fun clickUse()
        fun clickPrivate()
        fun clickYes()
        fun clickNo()
    }

    private var onClickAgreement: OnClickAgreement? = null

    fun setOnClickAgreement(onClickAgreement: OnClickAgreement) {
        this.onClickAgreement = onClickAgreement
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // Made again by the system (a turn of the device, a restored process), the dialog has lost
        // its listener and the screen asks again itself, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_agreement, container, false)
        view.findViewById<View>(R.id.ll_agreement).setOnClickListener { onClickAgreement?.clickUse() }
        view.findViewById<View>(R.id.ll_privacy).setOnClickListener { onClickAgreement?.clickPrivate() }
        view.findViewById<View>(R.id.yes).setOnClickListener { onClickAgreement?.clickYes() }
        view.findViewById<View>(R.id.no).setOnClickListener { onClickAgreement?.clickNo() }
        return view
    }
}
