package com.playgame.buyoutsdk.utils;

/**
 * Stand-in for the buyout (purchase) SDK's data cache, which can't be had here: its cached web URL
 * is the system property buyout.web_url, null when unset.
 */
public class BuyoutDataCacheManager {
    private static final BuyoutDataCacheManager INSTANCE = new BuyoutDataCacheManager();

    public static BuyoutDataCacheManager getInstance() {
        return INSTANCE;
    }

    public String getWebUrl() {
        return System.getProperty("buyout.web_url");
    }
}
