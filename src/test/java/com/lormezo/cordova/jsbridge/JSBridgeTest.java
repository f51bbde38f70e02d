/*
 * Robolectric tests that drive the JSBridge Cordova plugin of a started MainActivity through
 * execute. Each PluginResult is recorded as "callbackId message". The bridge keeps its ad
 * callbacks and last JSON in static fields, so setUp clears them and MainActivity.myMainActivity
 * before each test. The checks cover ads answering on the main looper, the protocol dialog,
 * toasts, event reporting and refusing an unknown action.
 */
package com.lormezo.cordova.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.lormezo.vampiresurvivors.MainActivity;
import com.lormezo.vampiresurvivors.MainActivityTest;
import com.lormezo.vampiresurvivors.R;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    /**
     * Each entry is the callback id, which execute sets to the action name, then a space and the
     * result's message, for example ShowADVideo {"state":1}.
     */
    private final List<String> answers = new ArrayList<String>();
    private MainActivity activity;
    private CordovaPlugin bridge;
    private CallbackContext callback;

    @Before
    public void setUp() throws Exception {
        // Static fields outlive a test, so a callback or JSON left by an earlier test could answer
        // or be reported here.
        MainActivity.myMainActivity = null;
        JSBridge.callbackADBanner = JSBridge.callbackADVideo = JSBridge.callbackADNative = null;
        JSBridge.callbackADInterstitial = JSBridge.callbackADSplash = JSBridge.callbackADInterstitialVideo = null;
        JSBridge.jsonObject = null;
        // setup() runs onCreate, which sets myMainActivity, builds the three StandInAds and loads
        // the page.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivityTest.appView reads the activity's protected web view by reflection, and the
        // plugin comes from that view's plugin manager.
        bridge = MainActivityTest.appView(activity).getPluginManager().getPlugin("JSBridge");
    }

    private boolean execute(String action, String args) throws Exception {
        // Each call gets a fresh CallbackContext with no web view. It captures results in answers,
        // and the field keeps the latest one for the identity checks.
        callback = new CallbackContext(action, null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                answers.add(getCallbackId() + " " + result.getStrMessage());
            }
        };
        // The test takes a false return as the bridge refusing the action.
        return bridge.execute(action, new CordovaArgs(new JSONArray(args)), callback);
    }

    @Test
    public void adsAnswerOnTheirOwnCallbacksOnceWatched() throws Exception {
        for (String action : new String[]{"ShowADVideo", "ShowADInterstitial", "ShowADInterstitialVideo"}) {
            answers.clear();
            assertTrue(execute(action, "[]"));
            // StandInAd posts its result to the main looper, so nothing is answered before the
            // idle below.
            assertEquals(0, answers.size());
            shadowOf(Looper.getMainLooper()).idle();
            // Once the looper idles, MainActivity.respond sends state 1 on the callback stored for
            // that same action.
            assertEquals(Arrays.asList(action + " {\"state\":1}"), answers);
        }
    }

    @Test
    public void showADVideoWithoutRewardAdAnswersZero() throws Exception {
        // With no reward ad, state 0 is expected at once, without idling the looper.
        activity.myRewardVideoAd = null;
        execute("ShowADVideo", "[]");
        assertEquals(Arrays.asList("ShowADVideo {\"state\":0}"), answers);
    }

    @Test
    public void showADNativeAnswersThenShowsTheProtocol() throws Exception {
        // ShowADNative is expected to answer state 1 and open the protocol dialog built by
        // showProtocol.
        execute("ShowADNative", "[]");
        assertEquals(Arrays.asList("ShowADNative {\"state\":1}"), answers);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.protocol_title), shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.protocol_message), shadowOf(dialog).getMessage());
    }

    @Test
    public void bannerAndSplashKeepTheirCallbacks() throws Exception {
        assertTrue(execute("ShowADBanner", "[]"));
        // Banner and splash only store their callbacks, and the stored object must be the very one
        // passed in.
        assertSame(callback, JSBridge.callbackADBanner);
        assertTrue(execute("ShowADSplash", "[]"));
        assertSame(callback, JSBridge.callbackADSplash);
    }

    @Test
    public void showToastShowsTheText() throws Exception {
        execute("ShowToast", "[\"hi\"]");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ymEventReportsOneEventOrNone() throws Exception {
        // The first call passes an event as a JSON string. The second passes an empty string,
        // which must report nothing.
        execute("YMEvent", "[\"{\\\"event\\\":\\\"level_up\\\",\\\"level\\\":\\\"3\\\"}\"]");
        execute("YMEvent", "[\"\"]");
        assertEquals(1, ShadowLog.getLogsForTag("PageStater").size());
        // ymEvent drops the event key from the params, so the map prints as {level=3} after the
        // event name.
        assertEquals("level_up {level=3}", ShadowLog.getLogsForTag("PageStater").get(0).msg);
    }

    @Test
    public void unknownActionIsRefused() throws Exception {
        assertFalse(execute("ShowADUnknown", "[]"));
    }
}
