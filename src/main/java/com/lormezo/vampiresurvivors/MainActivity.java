package com.lormezo.vampiresurvivors;

import android.app.AlertDialog;
import android.os.Bundle;

import com.adnetwork.StandInAd;
import com.lormezo.cordova.activity.MyCordovaActivity;
import com.lormezo.cordova.jsbridge.JSBridge;
import com.ss.union.game.sdk.common.util.ActivityUtils;
import com.ss.union.game.sdk.core.base.event.PageStater;
import com.zenbevio.exitutil.ExitHelper;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's launcher: the Cordova shell whose page calls JSBridge, which reaches the ads, the
 * protocol dialog and the events through myMainActivity.
 */
public class MainActivity extends MyCordovaActivity {
    public static MainActivity myMainActivity;
    public StandInAd myRewardVideoAd;
    public StandInAd myInterstitialAd;
    public StandInAd myInterstitialVideoAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so JSBridge can reach this activity through the static field. A
        // recreated activity replaces the field.
        myMainActivity = this;
        // Each lambda reads the JSBridge callback field when the ad finishes, not when it is
        // built, so it answers the page call stored at that time.
        myRewardVideoAd = new StandInAd(watched -> respond(JSBridge.callbackADVideo, watched));
        myInterstitialAd = new StandInAd(watched -> respond(JSBridge.callbackADInterstitial, watched));
        myInterstitialVideoAd = new StandInAd(watched -> respond(JSBridge.callbackADInterstitialVideo, watched));
        ExitHelper.init(this);
        // Tracking is registered only after this activity was created, so init adds it by hand.
        // AppUtils opens URLs from the newest tracked activity.
        ActivityUtils.init(this);
        loadUrl(launchUrl);
    }

    /**
     * Answers the page on the ad's stored callback; a null callback means no page call yet.
     */
    private static void respond(CallbackContext callback, boolean watched) {
        if (callback != null) {
            // 1 when the ad was watched to the end, 0 otherwise.
            callback.success(JSBridge.buildRespond(watched ? 1 : 0));
        }
    }

    public void showProtocol() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.protocol_title)
                .setMessage(R.string.protocol_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Reports JSBridge.jsonObject as one event: its "event" value is the name, every other key a
     * param.
     */
    public void ymEvent() {
        JSONObject json = JSBridge.jsonObject;
        if (json == null) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // The name is left out of the params. Without an "event" key, the event is reported
            // under an empty name, because optString gives "".
            if (!"event".equals(key)) {
                params.put(key, json.optString(key));
            }
        }
        PageStater.onEvent(json.optString("event"), params);
    }
}
