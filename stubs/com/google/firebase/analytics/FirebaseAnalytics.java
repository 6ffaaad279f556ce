// Stand-in for the Firebase Analytics client, which can't be had here: it writes each event,
// with its parameters, to logcat instead of sending it to the analytics server.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics mInstance = new FirebaseAnalytics();
    private boolean mCollectionEnabled = true;

    public static FirebaseAnalytics getInstance(Context context) {
        return mInstance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        mCollectionEnabled = enabled;
        Log.i(TAG, "collection enabled: " + enabled);
    }

    public void resetAnalyticsData() {
        Log.i(TAG, "analytics data reset");
    }

    public void logEvent(String name, Bundle params) {
        if (mCollectionEnabled) {
            Log.i(TAG, name + " " + params);
        }
    }
}
