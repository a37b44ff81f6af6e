// Shell until issue #15 brings in the real class.
package com.lanterex.yspjsyl.view.my.history

class BrowsingHistoryActivity : androidx.appcompat.app.AppCompatActivity()
