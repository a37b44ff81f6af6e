// Shell until issue #10 brings in the real class.
package com.lanterex.yspjsyl.view.home

class SearchActivity : androidx.appcompat.app.AppCompatActivity()
