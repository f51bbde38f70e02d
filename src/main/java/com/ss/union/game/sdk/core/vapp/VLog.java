/*
 * Writes account-flow debug messages to the Android log under the tag VLog.Account.
 */
package com.ss.union.game.sdk.core.vapp;

import android.util.Log;

public class VLog {
    public static class Account {
        public static void d(String msg) {
            Log.d("VLog.Account", msg);
        }
    }
}
