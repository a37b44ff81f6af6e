// Shell until issue #17 brings in the real class.
package com.lanterex.yspjsyl.view.my.bill

class InvoiceListActivity : androidx.appcompat.app.AppCompatActivity()
