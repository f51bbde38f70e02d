/*
 * Robolectric check that starting MainActivity adds a WebView as content's first child, loads the
 * game page from the app's assets, sets the static myMainActivity and registers JSBridge as a
 * plugin. Its appView helper is shared with JSBridgeTest.
 */
package com.lormezo.vampiresurvivors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lormezo.cordova.jsbridge.JSBridge;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The started activity's Cordova web view, which CordovaActivity keeps protected. */
    public static CordovaWebView appView(CordovaActivity activity) throws Exception {
        // The field is looked up on CordovaActivity, where it is declared; getDeclaredField would
        // not find it on the MainActivity subclass.
        java.lang.reflect.Field field = CordovaActivity.class.getDeclaredField("appView");
        // setAccessible lifts the protected access so the field can be read from this package.
        field.setAccessible(true);
        return (CordovaWebView) field.get(activity);
    }

    @Test
    public void startsTheGamePageWithTheBridge() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs work posted during startup before the checks read the web
        // view.
        shadowOf(Looper.getMainLooper()).idle();

        WebView content = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(100, content.getId());
        // The top byte ff is full alpha, so the background is opaque.
        assertEquals(0xff1b1b2f, shadowOf(content).getBackgroundColor());
        assertEquals("file:///android_asset/www/index.html", shadowOf(content).getLastLoadedUrl());
        assertSame(activity, MainActivity.myMainActivity);
        assertTrue(appView(activity).getPluginManager().getPlugin("JSBridge") instanceof JSBridge);
    }
}
