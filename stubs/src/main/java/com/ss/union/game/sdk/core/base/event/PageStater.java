package com.ss.union.game.sdk.core.base.event;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the SDK's analytics sink, whose server can't be had here: it logs each event and
 * its params.
 */
public class PageStater {
    public static void onEvent(String event, Map<String, String> params) {
        Log.i("PageStater", event + " " + params);
    }
}
