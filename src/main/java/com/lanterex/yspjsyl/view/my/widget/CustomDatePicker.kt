package com.lanterex.yspjsyl.view.my.widget

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.DatePicker

/**
 * 生日选择：年月日三个滚轮的底部弹窗
 */
class CustomDatePicker(activity: Activity) : DatePicker(activity)
