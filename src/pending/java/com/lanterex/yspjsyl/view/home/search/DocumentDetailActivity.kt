// Shell until issue #11 brings in the real class.
package com.lanterex.yspjsyl.view.home.search

class DocumentDetailActivity : androidx.appcompat.app.AppCompatActivity()
