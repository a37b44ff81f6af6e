// Shell until issue #16 brings in the real class.
package com.lanterex.yspjsyl.view.my.message

class MessageActivity : androidx.appcompat.app.AppCompatActivity()
