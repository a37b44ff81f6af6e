// Shell until a later issue (the author page, not yet numbered) brings in the real class.
package com.lanterex.yspjsyl.view.home.video.personal

class PersonalHomeActivity : androidx.appcompat.app.AppCompatActivity()
