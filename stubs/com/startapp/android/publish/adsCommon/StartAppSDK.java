// Stand-in for the StartApp ad SDK: keeps what it is handed, no network.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    public static String appId;
    public static boolean consent;

    /**
     * returnAds is ignored here; in the StartApp SDK it switches return ads on or off.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static void setUserConsent(Activity activity, String type, long time, boolean given) {
        consent = given;
    }
}
