package com.lanterex.yspjsyl.view.my.widget

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.OptionPicker

/**
 * 性别选择：一个滚轮的底部弹窗，选项由调用方给出
 */
class GenderOptionPicker(activity: Activity) : OptionPicker(activity)
