package com.ss.union.game.sdk.common.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.union.game.sdk.common.util.logger.LogUtils;

public class AppUtils {
    private static final String TAG = "AppUtils";

    /**
     * Opens the URL from the newest tracked activity; an empty URL is only logged.
     */
    public static void openSystemBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtils.log(TAG, "no url to open");
            return;
        }
        // Started from an activity, so no new-task flag is needed. This throws when no activity is
        // tracked.
        ActivityUtils.getTopActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
