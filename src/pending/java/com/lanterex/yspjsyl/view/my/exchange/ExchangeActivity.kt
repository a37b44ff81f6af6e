// Shell until issue #16 brings in the real class.
package com.lanterex.yspjsyl.view.my.exchange

class ExchangeActivity : androidx.appcompat.app.AppCompatActivity()
