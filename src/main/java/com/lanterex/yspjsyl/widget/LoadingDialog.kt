package com.lanterex.yspjsyl.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.databinding.ViewCustomLoadingBinding

/**
 * The spinner shown while a request is on its way.
 */
class LoadingDialog() : DialogFragment() {

    constructor(context: Context) : this()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.LogingDialog)
        // Made again by the system (a turn of the device, a restored process), the spinner is no
        // longer the one the screen holds and would close, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewCustomLoadingBinding.inflate(inflater, container, false).root
}
