/*
 * Maps the build's NOTIFICATION_PROVIDER string to a push provider, ignoring letter case. Any
 * unrecognised name falls back to OneSignal, so None results only from the string "none".
 */
package com.landaria.push;

import com.landaria.BuildConfig;

public enum PushProvider {
    OneSignal,
    Listrak,
    Klaviyo,
    None;

    public static PushProvider getPushProvider() {
        switch (BuildConfig.NOTIFICATION_PROVIDER.toLowerCase()) {
            case "onesignal":
                return PushProvider.OneSignal;
            case "listrak":
                return PushProvider.Listrak;
            case "klaviyo":
                return PushProvider.Klaviyo;
            case "none":
                return PushProvider.None;
            default:
                return PushProvider.OneSignal;
        }
    }
}
