// Shell until issue #9 brings in the real class.
package com.lanterex.yspjsyl.view.home.video

class VideoPlayActivity : androidx.appcompat.app.AppCompatActivity()
