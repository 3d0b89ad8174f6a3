// Stand-in for the StartApp ad SDK: counts the ads asked for, draws none.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppAd {
    public static int shown;

    public static void showAd(Activity activity) {
        shown++;
    }
}
