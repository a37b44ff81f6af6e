// Shell until issue #16 brings in the real class.
package com.lanterex.yspjsyl.view.my

class SettingActivity : androidx.appcompat.app.AppCompatActivity()
