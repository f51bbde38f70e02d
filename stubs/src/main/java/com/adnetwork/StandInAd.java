package com.adnetwork;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad network, which can't be had here: one class for the reward, interstitial
 * and interstitial video ads. Each request shows the ad, which is watched to the end.
 */
public class StandInAd {
    public interface Listener {
        void onResult(boolean watched);
    }

    private final Listener listener;

    public StandInAd(Listener listener) {
        this.listener = listener;
    }

    public void requestAd() {
        Log.i("StandInAd", "show ad");
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(true));
    }
}
