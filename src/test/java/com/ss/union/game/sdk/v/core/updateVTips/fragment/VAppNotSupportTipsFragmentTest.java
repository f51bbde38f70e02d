/*
 * Robolectric tests of VAppNotSupportTipsFragment placed over MainActivity's content. They check
 * its four texts and its two buttons, and each button reports an mmy_sdk_upgradepopup event
 * through PageStater. Update is expected to open the cached buyout web URL, and exit to finish the
 * activity and kill the process.
 */
package com.ss.union.game.sdk.v.core.updateVTips.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.lormezo.vampiresurvivors.MainActivity;
import com.lormezo.vampiresurvivors.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class VAppNotSupportTipsFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist when each test runs.
        activity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, VAppNotSupportTipsFragment.newInstance()).commitNow();
    }

    /**
     * Returns the first PageStater log line, so it gives the event of a test's first click.
     */
    private String click(int id) {
        activity.findViewById(id).performClick();
        return ShadowLog.getLogsForTag("PageStater").get(0).msg;
    }

    @Test
    public void showsItsTexts() {
        // Pairs of a view id and the string resource it must show.
        int[][] views = {{R.id.v_tips_title, R.string.v_tips_title}, {R.id.v_tips_content, R.string.v_tips_content},
                {R.id.v_tips_exit, R.string.v_tips_exit}, {R.id.v_tips_update, R.string.v_tips_update}};
        for (int[] view : views) {
            assertEquals(activity.getString(view[1]), ((TextView) activity.findViewById(view[0])).getText().toString());
        }
    }

    @Test
    public void updateOpensTheCachedWebUrl() {
        // The buyout cache stub reads its web URL from this property. finally clears it so later
        // steps and tests see none.
        System.setProperty("buyout.web_url", "https://example.com/update");
        try {
            assertEquals("mmy_sdk_upgradepopup {upgradepopup_click=confirm}", click(R.id.v_tips_update));
        } finally {
            System.clearProperty("buyout.web_url");
        }
        // getNextStartedActivity takes the intent that the click started off the activity's queue.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/update", intent.getDataString());

        click(R.id.v_tips_update);
        // With the property cleared the URL is null, so this second click must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void exitFinishesTheActivitiesAndEndsTheProcess() {
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws, so a System.exit call raises an exception instead of ending the test
        // JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Allowing every other permission lets the test run on and later restore the previous
            // manager.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            assertEquals("mmy_sdk_upgradepopup {upgradepopup_click=cancel}", click(R.id.v_tips_exit));
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
        // Robolectric's ShadowProcess is expected to record a kill of this process's own pid.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
