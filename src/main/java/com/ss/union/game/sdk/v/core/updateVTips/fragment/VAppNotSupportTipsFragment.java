/*
 * Fragment built on BaseFragment that inflates a layout looked up by resource name and locates its
 * title and content text views. It wires the exit and update buttons to the two package-private
 * listeners, which call back into trackClick and exitApp. Both buttons report through a single
 * event name, with the user's choice as the parameter value.
 */
package com.ss.union.game.sdk.v.core.updateVTips.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.ss.union.game.sdk.common.dialog.BaseFragment;
import com.ss.union.game.sdk.common.util.ActivityUtils;
import com.ss.union.game.sdk.core.base.event.PageStater;

import java.util.HashMap;
import java.util.Map;

public class VAppNotSupportTipsFragment extends BaseFragment {
    private static final String TAG = "VAppNotSupportTipsFragment";

    public static void show() {
    }

    public static VAppNotSupportTipsFragment newInstance() {
        return new VAppNotSupportTipsFragment();
    }

    private TextView titleView;
    private TextView contentView;

    @Override
    protected String getLayoutId() {
        // Returned as a resource name rather than an R id, so the base class resolves it at
        // runtime.
        return "v_fragment_vapp_not_support_tips";
    }

    @Override
    protected boolean initArgument(Bundle arguments) {
        // Returning true accepts any arguments bundle, including an empty one.
        return true;
    }

    @Override
    protected void initView() {
        titleView = findViewByName("v_tips_title");
        contentView = findViewByName("v_tips_content");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewByName("v_tips_exit").setOnClickListener(new ExitClickListener(this));
        findViewByName("v_tips_update").setOnClickListener(new UpdateClickListener(this));
    }

    @Override
    protected void loadData() {
    }

    /**
     * Finishes activities through ActivityUtils, then kills its own process. System.exit is
     * reached only if killProcess returns, and any Throwable along the way is discarded.
     */
    final void exitApp() {
        try {
            ActivityUtils.exit();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Throwable ignore) {
        }
    }

    void trackClick(String eventName) {
        // For example, trackClick("cancel") sends event "mmy_sdk_upgradepopup" with
        // {"upgradepopup_click": "cancel"}.
        Map<String, String> params = new HashMap<String, String>();
        params.put("upgradepopup_click", eventName);

        PageStater.onEvent("mmy_sdk_upgradepopup", params);
    }
}
