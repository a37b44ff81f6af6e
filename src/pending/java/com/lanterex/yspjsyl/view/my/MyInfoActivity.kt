// Shell until issue #14 brings in the real class.
package com.lanterex.yspjsyl.view.my

class MyInfoActivity : androidx.appcompat.app.AppCompatActivity()
