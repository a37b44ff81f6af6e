// Shell until issue #15 brings in the real class.
package com.lanterex.yspjsyl.view.my.collection

class MyCollectActivity : androidx.appcompat.app.AppCompatActivity()
