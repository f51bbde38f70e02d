package com.ss.union.game.sdk.vcenter;

/**
 * Stand-in for the V app, which can't be had here: it is ready when the system property
 * vcenter.account holds its account record.
 */
public class VCenter {
    private static final VCenter INSTANCE = new VCenter();

    public static VCenter getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return System.getProperty("vcenter.account") != null;
    }
}
