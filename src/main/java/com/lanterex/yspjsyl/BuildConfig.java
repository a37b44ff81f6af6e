package com.lanterex.yspjsyl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lanterex.yspjsyl";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "vivo";
    public static final int VERSION_CODE = 105;
    public static final String VERSION_NAME = "1.0.5";
    // Field from product flavor: vivo
    public static final String APP_MARKETPLACE_URL = "VIVO";
}
