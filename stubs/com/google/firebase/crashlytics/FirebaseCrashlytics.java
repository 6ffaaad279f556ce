// Stand-in for the Firebase Crashlytics client, which can't be had here: it writes each message
// and exception to logcat instead of sending it to the crash server.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics mInstance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return mInstance;
    }

    public void recordException(Throwable e) {
        Log.e(TAG, "exception recorded", e);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
