/*
 * Its init method accepts a Context and performs no work.
 */
package com.zenbevio.exitutil;

import android.content.Context;

public class ExitHelper {

    public static void init(Context context) {
    }
}
