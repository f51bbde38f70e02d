/*
 * Queues a runnable on the main thread's looper; it runs later, even when called from there.
 */
package com.ss.union.game.sdk.common.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor {
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
