/*
 * Starts the manifest's App under Robolectric, drives the shared HAnalytics instance, and checks
 * what reaches each tracker by reading the log lines their logger classes write. Most tests search
 * the joined text for an expected event and parameter bundle, while the crash and clear tests
 * compare the whole text.
 */
package com.landaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.landaria.helpers.HAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Each job through App as Robolectric starts it from the manifest, read from logcat. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Tags that match the ones the Firebase Analytics and Facebook event logger classes write
     * under.
     */
    private static final String FIREBASE = "FirebaseAnalytics";
    private static final String FACEBOOK = "AppEventsLogger";
    private final HAnalytics mAnalytics = HAnalytics.instance();

    /**
     * Joins every message logged under the tag, one per line, adding a space and the throwable's
     * text when there is one; returns an empty string when nothing was logged.
     */
    private static String logs(String tag) {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            sb.append(item.msg).append(item.throwable == null ? "" : " " + item.throwable).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void startActivatesFacebookWithTheAppId() {
        // Robolectric builds the manifest's application class and runs its onCreate before the
        // test, so the activation line is already in the log.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // activateApp logs whatever id FacebookSdk holds, so a match shows the resource id was set
        // before activation.
        assertTrue(logs(FACEBOOK).contains("app activated: " + app.getString(R.string.facebook_app_id)));
    }

    @Test
    public void trackPageOpenReachesBothTrackersAndCutsLongLabels() {
        mAnalytics.trackPageOpen("Home");
        assertTrue(logs(FIREBASE).contains("page Bundle[{action=page_open, label=Home}]"));
        assertTrue(logs(FACEBOOK).contains("page Bundle[{page_open=Home}]"));

        // A 105-character label comes back as the first 100 x's followed directly by the bundle's
        // closing brace, so labels are cut to 100 characters.
        String hundred = "x".repeat(100);
        mAnalytics.trackPageOpen(hundred + "yyyyy");
        assertTrue(logs(FIREBASE).contains("label=" + hundred + "}"));
    }

    @Test
    public void trackShareHandsTheTypeToBothTrackers() {
        mAnalytics.trackShare("sms", "Product");
        assertTrue(logs(FIREBASE).contains("sharing Bundle[{action=sms, label=Product}]"));
        assertTrue(logs(FACEBOOK).contains("sharing Bundle[{sms=Product}]"));
    }

    @Test
    public void localNotificationsAreLogged() {
        // Argument order, traced from the expected bundles, is URL, title, message, external user
        // id, player id; a cancellation carries only the last two.
        mAnalytics.trackLocalNotificationScheduled("u1", "t1", "m1", "e1", "p1");
        mAnalytics.trackLocalNotificationClicked("u2", "t2", "m2", "e2", "p2");
        mAnalytics.trackLocalNotificationCancelled("e3", "p3");
        String firebase = logs(FIREBASE);
        assertTrue(firebase.contains("local_notification_scheduled Bundle[{localNotificationMessage=m1, "
                + "externalUserId=e1, localNotificationURL=u1, localNotificationTitle=t1, playerID=p1}]"));
        assertTrue(firebase.contains("local_notification_clicked Bundle[{localNotificationMessage=m2, "
                + "externalUserId=e2, localNotificationURL=u2, localNotificationTitle=t2, playerID=p2}]"));
        assertTrue(firebase.contains("local_notification_cancelled Bundle[{externalUserId=e3, playerID=p3}]"));
    }

    @Test
    public void crashReportsReachCrashlytics() {
        mAnalytics.safeLog("checkout opened");
        mAnalytics.safeLogException(new IllegalStateException("boom"));
        // Comparing the whole text means exactly these two lines, in this order, and nothing else
        // were logged under that tag.
        assertEquals("checkout opened\nexception recorded java.lang.IllegalStateException: boom\n",
                logs("FirebaseCrashlytics"));
    }

    @Test
    public void clearStopsTrackingButNullContextDoesNot() {
        // A null context leaves tracking on, since both trackers still log the page event.
        mAnalytics.clear(null);
        mAnalytics.trackPageOpen("Home");
        assertTrue(logs(FIREBASE).contains("page Bundle"));
        assertTrue(logs(FACEBOOK).contains("page Bundle"));

        mAnalytics.clear(RuntimeEnvironment.getApplication());
        // Drops every line written so far, including any written by clear, so the check below sees
        // only the three calls that follow.
        ShadowLog.clear();
        mAnalytics.trackPageOpen("Home");
        mAnalytics.trackShare("sms", "Product");
        mAnalytics.trackLocalNotificationCancelled("e3", "p3");
        assertEquals("", logs(FIREBASE) + logs(FACEBOOK));
    }
}
