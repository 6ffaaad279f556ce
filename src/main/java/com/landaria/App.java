/*
 * Application entry point that, after the framework's own setup, passes the application to the
 * shared analytics helper's initial setup.
 */
package com.landaria;

import android.app.Application;

import com.landaria.helpers.HAnalytics;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HAnalytics.instance().initialSetup(this);
    }
}
