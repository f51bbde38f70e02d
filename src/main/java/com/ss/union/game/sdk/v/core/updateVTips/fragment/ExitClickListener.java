/*
 * Click handler for the tips fragment's exit button. It logs the click, records a "cancel" choice
 * through the fragment, then has the fragment terminate the app.
 */
package com.ss.union.game.sdk.v.core.updateVTips.fragment;

import android.view.View;

import com.ss.union.game.sdk.common.util.logger.LogUtils;

class ExitClickListener implements View.OnClickListener {
    final VAppNotSupportTipsFragment fragment;

    ExitClickListener(VAppNotSupportTipsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LogUtils.log(TAG, "click exit app");
        // Tracking comes first because exitApp kills the process and nothing after it would run.
        fragment.trackClick("cancel");

        fragment.exitApp();
    }

    private static final String TAG = "VAppNotSupportTipsFragment";
}
