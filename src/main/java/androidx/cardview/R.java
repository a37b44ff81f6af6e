package androidx.cardview;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}

        public static final int cardBackgroundColor = 2130969009;
        public static final int cardCornerRadius = 2130969010;
        public static final int cardElevation = 2130969011;
        public static final int cardMaxElevation = 2130969013;
        public static final int cardPreventCornerOverlap = 2130969014;
        public static final int cardUseCompatPadding = 2130969015;
        public static final int cardViewStyle = 2130969016;
        public static final int contentPadding = 2130969157;
        public static final int contentPaddingBottom = 2130969158;
        public static final int contentPaddingLeft = 2130969160;
        public static final int contentPaddingRight = 2130969161;
        public static final int contentPaddingTop = 2130969163;
    }

    public static final class color {
        private color() {}

        public static final int cardview_dark_background = 2131099717;
        public static final int cardview_light_background = 2131099718;
        public static final int cardview_shadow_end_color = 2131099719;
        public static final int cardview_shadow_start_color = 2131099720;
    }

    public static final class dimen {
        private dimen() {}

        public static final int cardview_compat_inset_shadow = 2131165270;
        public static final int cardview_default_elevation = 2131165271;
        public static final int cardview_default_radius = 2131165272;
    }

    public static final class style {
        private style() {}

        public static final int Base_CardView = 2131886105;
        public static final int CardView = 2131886366;
        public static final int CardView_Dark = 2131886367;
        public static final int CardView_Light = 2131886368;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CardView = {
                16843071, 16843072, 2130969009, 2130969010, 2130969011, 2130969013,
                2130969014, 2130969015, 2130969157, 2130969158, 2130969160, 2130969161,
                2130969163
        };

        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
