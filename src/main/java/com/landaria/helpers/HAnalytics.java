/*
 * Sends app events to Firebase Analytics and, when a Facebook app id is configured, to the
 * Facebook app-events logger, and forwards exceptions and messages to Crashlytics. One shared
 * instance holds both trackers. initialSetup must run first, because every track method checks its
 * tracker for null and silently does nothing without it. Page and share events go to both back
 * ends through the private helpers, while notification events go to Firebase only. clear drops
 * both trackers, so tracking stops until initialSetup runs again.
 */
package com.landaria.helpers;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landaria.R;
import com.landaria.utils.UString;

public class HAnalytics {

    private static final String TAG = UString.makeTag(HAnalytics.class);
    private static final int MAX_FIREBASE_PARAM_LENGTH = 100;

    private static HAnalytics mInstance = new HAnalytics();
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger mFacebookTracker = null;

    public static HAnalytics instance() {
        if (mInstance == null) {
            mInstance = new HAnalytics();
        }

        return mInstance;
    }

    /**
     * Crashlytics failures are caught and written to logcat, so a reporting error is not passed on
     * to the caller.
     */
    public void safeLogException(Throwable e) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ex) {
            Log.e("Crashlytics log", ex.getMessage());
        }
    }

    public void safeLog(String message) {
        try {
            FirebaseCrashlytics.getInstance().log(message);

        } catch (Exception ex) {
            Log.e("Crashlytics log", ex.getMessage());
        }
    }

    /**
     * Whenever the Facebook id string is non-empty, context must be an Application instance, since
     * it is cast for activateApp. With an empty id the Facebook tracker stays null and only
     * Firebase events are sent.
     */
    public void initialSetup(Context context) {
        // Store analytics values using Google Analytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        // Get tracker instance for Facebook events tracking
        String fbAppId = context.getString(R.string.facebook_app_id);
        if (fbAppId != null && !fbAppId.isEmpty()) {
            FacebookSdk.setApplicationId(fbAppId);
            FacebookSdk.setAutoInitEnabled(true);
            AppEventsLogger.activateApp((Application) context);
            mFacebookTracker = AppEventsLogger.newLogger(context);
        }
    }

    /**
     * Does nothing when context is null. Otherwise it resets Firebase data, turns off Facebook
     * automatic logging and nulls both trackers, so later track calls do nothing.
     */
    public void clear(Context context) {
        if (context != null) {
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.resetAnalyticsData();
            }

            FacebookSdk.setAutoLogAppEventsEnabled(false);

            mFirebaseAnalytics = null;
            mFacebookTracker = null;
        }
    }

    public void trackPageOpen(String label) {
        trackGoogleEvent("page", "page_open", label);
        trackFacebookEvent("page", "page_open", label);
    }

    /**
     * type becomes the Firebase action and the Facebook parameter name, and label is the value in
     * both.
     */
    public void trackShare(String type, String label) {
        trackGoogleEvent("sharing", type, label);
        trackFacebookEvent("sharing", type, label);
    }

    private void trackGoogleEvent(String category, String action, String label) {
        if (mFirebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("action", processFirebaseParam(action));
            params.putString("label", processFirebaseParam(label));
            Log.d("events_tracker", category + " (" + action + ")");
            mFirebaseAnalytics.logEvent(category, params);
        }
    }

    private void trackFacebookEvent(String eventName, String paramName, String paramValue) {
        if (mFacebookTracker != null) {
            // With a null paramName the event is logged by name alone, with no parameter bundle.
            if (paramName != null) {
                Bundle params = new Bundle();
                params.putSerializable(paramName, paramValue);
                mFacebookTracker.logEvent(eventName, params);
            } else {
                mFacebookTracker.logEvent(eventName);
            }
        }

    }

    /**
     * This event goes to Firebase only, and all five values are passed through at full length,
     * unlike the action and label in trackGoogleEvent.
     */
    public void trackLocalNotificationClicked(String url, String title, String message, String externalUserId, String playerId) {
        if(mFirebaseAnalytics != null) {
            String eventName = "local_notification_clicked";

            Bundle params = new Bundle();
            params.putString("localNotificationURL", url);
            params.putString("localNotificationTitle", title);
            params.putString("localNotificationMessage", message);
            params.putString("externalUserId", externalUserId);
            params.putString("playerID", playerId);

            mFirebaseAnalytics.logEvent(eventName, params);
        }
    }

    public void trackLocalNotificationScheduled(String url, String title, String message, String externalUserId, String playerId) {
        if(mFirebaseAnalytics != null) {
            String eventName = "local_notification_scheduled";

            Bundle params = new Bundle();
            params.putString("localNotificationURL", url);
            params.putString("localNotificationTitle", title);
            params.putString("localNotificationMessage", message);
            params.putString("externalUserId", externalUserId);
            params.putString("playerID", playerId);

            mFirebaseAnalytics.logEvent(eventName, params);
        }
    }

    /**
     * A cancellation carries only the two user identifiers, with no URL or text.
     */
    public void trackLocalNotificationCancelled(String externalUserId, String playerId) {
        if(mFirebaseAnalytics != null) {
            String eventName = "local_notification_cancelled";

            Bundle params = new Bundle();
            params.putString("externalUserId", externalUserId);
            params.putString("playerID", playerId);

            mFirebaseAnalytics.logEvent(eventName, params);
        }
    }

    /**
     * Keeps the first MAX_FIREBASE_PARAM_LENGTH characters, so a 150-character label becomes its
     * first 100. Shorter strings are returned unchanged.
     */
    private String processFirebaseParam(String param) {
        String res = param;
        if (param.length() > MAX_FIREBASE_PARAM_LENGTH) {
            res = param.substring(0, MAX_FIREBASE_PARAM_LENGTH);
        }

        return res;
    }

}
