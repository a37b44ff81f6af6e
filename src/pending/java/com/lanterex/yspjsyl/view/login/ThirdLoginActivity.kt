// Shell until issue #6 brings in the real class.
package com.lanterex.yspjsyl.view.login

class ThirdLoginActivity : androidx.appcompat.app.AppCompatActivity()
