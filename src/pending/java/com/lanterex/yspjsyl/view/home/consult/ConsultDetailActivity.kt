// Shell until issue #8 brings in the real class.
package com.lanterex.yspjsyl.view.home.consult

class ConsultDetailActivity : androidx.appcompat.app.AppCompatActivity()
