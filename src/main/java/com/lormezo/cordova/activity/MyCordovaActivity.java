/*
 * Hosts the Cordova web view either inside an externally supplied RelativeLayout or as the whole
 * activity content, sized to fill its parent. It also applies an optional "BackgroundColor"
 * preference and requests touch focus.
 */
package com.lormezo.cordova.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.apache.cordova.CordovaActivity;

public class MyCordovaActivity extends CordovaActivity {
    /**
     * Must be assigned before createViews runs to take effect. While null, the web view becomes
     * the activity's content view instead.
     */
    public RelativeLayout myLayout = null;


    @Override
    protected void createViews() {
        appView.getView().setId(100);
        // FrameLayout params are set before the view is attached, so both branches below receive a
        // full-size view.
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        if (myLayout != null) {
            Log.i("MyCordovaActivity", "addView");
            myLayout.addView(appView.getView());
        } else {
            setContentView(appView.getView());
        }

        if (preferences.contains("BackgroundColor")) {
            try {
                // A value that cannot be read as an integer throws NumberFormatException. That is
                // printed below and leaves the default background untouched.
                int backgroundColor = preferences.getInteger("BackgroundColor", Color.BLACK);
                // Background of activity:
                appView.getView().setBackgroundColor(backgroundColor);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        appView.getView().requestFocusFromTouch();
    }


}
