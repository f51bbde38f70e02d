/*
 * Click handler for the tips fragment's update button. It logs the click, records a "confirm"
 * choice, then opens the system browser at the web URL held by the BuyoutDataCacheManager
 * singleton. Unlike the exit handler, it leaves the app running.
 */
package com.ss.union.game.sdk.v.core.updateVTips.fragment;

import android.view.View;

import com.playgame.buyoutsdk.utils.BuyoutDataCacheManager;
import com.ss.union.game.sdk.common.util.AppUtils;
import com.ss.union.game.sdk.common.util.logger.LogUtils;

class UpdateClickListener implements View.OnClickListener {
    final VAppNotSupportTipsFragment fragment;

    UpdateClickListener(VAppNotSupportTipsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LogUtils.log(TAG, "go to update v app");
        fragment.trackClick("confirm");
        // The URL is read at click time, so it reflects whatever the cache manager holds at that
        // moment.
        AppUtils.openSystemBrowser(BuyoutDataCacheManager.getInstance().getWebUrl());
    }

    private static final String TAG = "VAppNotSupportTipsFragment";
}
