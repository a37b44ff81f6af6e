// Shell until issue #10 brings in the real class.
package com.lanterex.yspjsyl.view.newHome

class DepartmentFilterActivity : androidx.appcompat.app.AppCompatActivity()
