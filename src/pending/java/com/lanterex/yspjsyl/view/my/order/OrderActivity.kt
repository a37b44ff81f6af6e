// Shell until issue #17 brings in the real class.
package com.lanterex.yspjsyl.view.my.order

class OrderActivity : androidx.appcompat.app.AppCompatActivity()
