// Shell until issue #13 brings in the real class.
package com.lanterex.yspjsyl.view.course

class PurchaseConfirmationActivity : androidx.appcompat.app.AppCompatActivity()
