/*
 * Connects Cordova JavaScript calls to the StartApp ad SDK. execute checks the action name against
 * a fixed list, then runs the matching handler on Cordova's thread pool. Each handler reports back
 * through the same CallbackContext with a success or error message. init reads the app id and a
 * consent flag from the JavaScript arguments, and showInterstitial shows an ad on the plugin's
 * activity.
 */
package com.symevel.startapp.StartApp;

import android.util.Log;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Arrays;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class StartApp extends CordovaPlugin {

    private static final String LOGTAG = "StartAppPlugin";
    /**
     * Any action outside this list is rejected before any work is queued.
     */
    private static final List<String> SUPPORTED_ACTIONS = Arrays.asList(
            "initialize",
            "interstitial",
            "banner");

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext)
            throws JSONException {
        if (SUPPORTED_ACTIONS.contains(action)) {
            cordova.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {

                    switch (action) {
                        case "initialize":
                            init(args, callbackContext);
                            break;
                        case "interstitial":
                            showInterstitial(callbackContext);
                            break;
                        case "banner":
                            break;
                    }
                }
            });
        } else {
            Log.d(LOGTAG, "Invalid Action: " + action);
            callbackContext.error("Invalid Action: " + action);
            // Returning false tells Cordova that the action was not handled.
            return false;
        }
        // True only means the work was queued. The real result reaches JavaScript later, through
        // the callback on the pool thread.
        return true;
    }

    private void showInterstitial(final CallbackContext callbackContext) {
        try {
            StartAppAd.showAd(cordova.getActivity());
            callbackContext.success("AD SHOWN");
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }

    private void init(final JSONArray args, final CallbackContext callbackContext) {
        try {
            final String appId = args.getString(0);
            // Consent counts when the second argument contains "1" anywhere, so both "1" and "10"
            // pass. A missing argument throws JSONException, which is reported as an error.
            final boolean consentGiven = args.getString(1).contains("1");
            StartAppSDK.init(cordova.getActivity(), appId, true);
            if (consentGiven) {
                StartAppSDK.setUserConsent(cordova.getActivity(),
                   "pas",
                   System.currentTimeMillis(),
                   true);
            }
            callbackContext.success("Ad Initialized");
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
        }
    }
}
