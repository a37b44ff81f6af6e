// Shell until issue #13 brings in the real class.
package com.lanterex.yspjsyl.view.my

class MyVipActivity : androidx.appcompat.app.AppCompatActivity()
