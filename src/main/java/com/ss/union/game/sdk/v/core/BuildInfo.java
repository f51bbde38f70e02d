/*
 * Compile-time constants describing this SDK module's release build: the debug flag is off, along
 * with its version code, version name and related component version strings.
 */
package com.ss.union.game.sdk.v.core;

public final class BuildInfo {
    public static final String PACKAGE_NAME = "com.ss.union.game.sdk.v.core";
    public static final String BUILD_TYPE = "release";
    public static final String EMPTY_TAG = "";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1421;
    public static final String VERSION_NAME = "1.4.2.1";
    /**
     * Several fields hold the four-letter string "null", not a Java null reference.
     */
    public static final String GIT_BRANCH = "null";
    public static final String BUILD_HOST = "null";
    public static final String SDK_VERSION = "1.4.0";
    public static final String VAPP_VERSION = "6.3.0";
    public static final String CORE_ALPHA_VERSION = "1.1.1-alpha.0";
    public static final String BUILD_TAG = "null";
    public static final String PLUGIN_VERSION = "0.0.1.4";
    public static final String PREVIOUS_PLUGIN_VERSION = "0.0.1.3";
}
