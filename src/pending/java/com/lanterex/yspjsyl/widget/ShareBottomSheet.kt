// Shell until issue #8 brings in the real class.
package com.lanterex.yspjsyl.widget

import android.content.Context
import com.lanterex.yspjsyl.content.AndroidBus

class ShareBottomSheet(context: Context, bus: AndroidBus, type: Int, title: String, url: String) :
    androidx.fragment.app.DialogFragment()
