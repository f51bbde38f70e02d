/*
 * Cordova plugin that maps JavaScript action names to native handlers. Each ad action stores the
 * caller's CallbackContext in a static field so a reply can be sent later, then drives ad objects
 * held by the MainActivity.myMainActivity static. Those static callbacks and jsonObject are shared
 * by every plugin instance and overwritten on each matching call. Unknown actions return false,
 * which Cordova reports to JavaScript as an invalid action.
 */
package com.lormezo.cordova.jsbridge;

import android.util.Log;
import android.widget.Toast;

import com.lormezo.vampiresurvivors.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge extends CordovaPlugin {
    /**
     * Holds only the most recent caller's context; a second ShowADBanner call replaces the first.
     */
    public static CallbackContext callbackADBanner;
    public static CallbackContext callbackADVideo;
    public static CallbackContext callbackADNative;
    public static CallbackContext callbackADInterstitial;
    public static CallbackContext callbackADSplash;
    public static CallbackContext callbackADInterstitialVideo;
    /**
     * Payload of the latest YMEvent call, or null when that call passed an empty string.
     */
    public static JSONObject jsonObject;

    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        Log.i("JSBridge Tag", action);

        if ("ShowADBanner".equals(action)) {
            callbackADBanner = callbackContext;

            ShowADBanner();
            return true;
        }

        if ("ShowADVideo".equals(action)) {
            callbackADVideo = callbackContext;

            ShowADVideo();
            return true;
        }

        if ("ShowADNative".equals(action)) {
            callbackADNative = callbackContext;

            ShowADNative();
            return true;
        }

        if ("ShowADInterstitial".equals(action)) {
            callbackADInterstitial = callbackContext;

            ShowADInterstitial();
            return true;
        }

        if ("ShowADSplash".equals(action)) {
            callbackADSplash = callbackContext;

            ShowADSplash();
            return true;
        }

        if ("ShowADInterstitialVideo".equals(action)) {
            callbackADInterstitialVideo = callbackContext;

            ShowADInterstitialVideo();
            return true;
        }

        if ("ShowToast".equals(action)) {
            // getString(0) throws JSONException when no first argument exists, and that exception
            // propagates out of execute.
            ShowToast(args.getString(0));
            return true;
        }


        if ("YMEvent".equals(action)) {
            // loadJson runs first so jsonObject already reflects this call's payload by the time
            // YMEvent runs.
            loadJson(args);
            YMEvent();
            return true;
        }

        return false;
    }

    void loadJson(CordovaArgs args) throws JSONException {
        // Cleared first so an empty argument cannot leave the previous call's payload in place.
        jsonObject = null;
        String jsonStr = args.getString(0);
        Log.i("JSBridge loadJson", jsonStr);
        if (jsonStr.length() > 0) {
            // Malformed JSON throws JSONException here, aborting the YMEvent action before ymEvent
            // is called.
            jsonObject = new JSONObject(jsonStr);
        }
    }

    /**
     * Wraps the status code in a one-field JSON string, e.g. buildRespond(1) returns {"state":1}.
     * Any exception from put is swallowed, yielding "{}".
     */
    public static String buildRespond(int nRet) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("state", nRet);
        } catch (Exception e) {
        }
        return jsonObj.toString();
    }

    public void ShowADBanner() {
        Log.i("JSBridge", "ShowADBanner");

    }

    public void ShowADVideo() {
        Log.i("JSBridge", "ShowADVideo");
        // When no reward ad object exists, the stored callback is answered at once with
        // {"state":0}, so the JavaScript side still gets a response.
        if (MainActivity.myMainActivity.myRewardVideoAd != null) {
            MainActivity.myMainActivity.myRewardVideoAd.requestAd();
        } else if (callbackADVideo != null) {
            callbackADVideo.success(buildRespond(0));
        }
    }

    public void ShowADNative() {
        // callbackADNative was set in execute just before this call. The reply {"state":1} goes
        // out before showProtocol, and showProtocol runs only when an interstitial video ad object
        // exists.
        callbackADNative.success(buildRespond(1));
        if (MainActivity.myMainActivity.myInterstitialVideoAd != null) {
            MainActivity.myMainActivity.showProtocol();
        }
    }

    public void ShowADInterstitial() {
        Log.i("JSBridge", "ShowADInterstitial");
        if (MainActivity.myMainActivity.myInterstitialAd != null) {
            MainActivity.myMainActivity.myInterstitialAd.requestAd();
        }
    }

    public void ShowADSplash() {
        Log.i("JSBridge", "ShowADSplash");

    }

    public void ShowADInterstitialVideo() {
        Log.i("JSBridge", "ShowADInterstitialVideo");
        if (MainActivity.myMainActivity.myInterstitialVideoAd != null) {
            MainActivity.myMainActivity.myInterstitialVideoAd.requestAd();
        }
    }

    public void ShowToast(String text) {
        // Uses the main activity as the Toast context with the short display duration.
        Toast.makeText(MainActivity.myMainActivity, text, Toast.LENGTH_SHORT).show();
    }

    public void YMEvent() {
        Log.i("JSBridge", "YMEvent");
        MainActivity.myMainActivity.ymEvent();
    }

}
