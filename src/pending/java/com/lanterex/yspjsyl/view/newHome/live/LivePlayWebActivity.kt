// Shell until issue #7 brings in the real class.
package com.lanterex.yspjsyl.view.newHome.live

class LivePlayWebActivity : androidx.appcompat.app.AppCompatActivity()
