// Stand-in for the Facebook SDK, which can't be had here: it keeps the application id and
// writes its settings to logcat.
package com.facebook;

import android.util.Log;

public final class FacebookSdk {

    private static final String TAG = "FacebookSdk";
    private static String mApplicationId;

    public static void setApplicationId(String applicationId) {
        mApplicationId = applicationId;
    }

    public static String getApplicationId() {
        return mApplicationId;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        Log.i(TAG, "auto init enabled: " + enabled);
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        Log.i(TAG, "auto log app events enabled: " + enabled);
    }
}
