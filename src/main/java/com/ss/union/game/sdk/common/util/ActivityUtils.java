package com.ss.union.game.sdk.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, oldest first, through the application's lifecycle callbacks.
 */
public class ActivityUtils {
    /**
     * Oldest first, and getTopActivity reads the last entry.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<Activity>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Added on creation, not on resume, so the newest entry is the last one created, which
            // need not be the visible one.
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    /**
     * Starts tracking from the given activity, which was created before the callbacks were
     * registered; a second call, as from a recreated activity, neither registers nor tracks twice.
     */
    public static void init(Activity activity) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(CALLBACKS);
        activity.getApplication().registerActivityLifecycleCallbacks(CALLBACKS);
        // Removed before adding, so a repeated init moves the activity to the end instead of
        // listing it twice.
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    public static Activity getTopActivity() {
        // Throws IndexOutOfBoundsException while nothing is tracked, as before the first init.
        return ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    public static void exit() {
        // Loops over a copy, so removals by onActivityDestroyed can't disturb the iteration.
        for (Activity activity : new ArrayList<Activity>(ACTIVITIES)) {
            activity.finish();
        }
    }
}
