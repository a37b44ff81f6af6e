// Shell until issue #15 brings in the real class.
package com.lanterex.yspjsyl.view.my.like

class MyLikeActivity : androidx.appcompat.app.AppCompatActivity()
