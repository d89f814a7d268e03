package com.welrara.paint;

/**
 * The type R
 */
public final class R {
    /**
     * The type String
     */
    public static final class string {
        public static final int app_name = 0x7f020000;
        public static final int mainability_description = 0x7f020001;
    }

    /**
     * The type Drawable
     */
    public static final class drawable {
        public static final int ic_app_logo = 0x7f010000;
    }
}
