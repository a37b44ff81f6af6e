// Stand-in for XPopup's resource class (XPopup is served by no registry): the code reads the bottom
// sheet id through it, which is Material's design_bottom_sheet.
package com.lxj.xpopup;

public final class R {
    private R() {}

    public static final class id {
        public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;

        private id() {}
    }
}
