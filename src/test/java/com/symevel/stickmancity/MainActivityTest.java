/*
 * Runs the StartApp Cordova plugin inside a Robolectric-built MainActivity and checks each
 * result's message. Every test goes through answer, which passes an action and string arguments,
 * waits for the one result sent back and returns its text; some tests then read static fields that
 * StartAppSDK and StartAppAd calls set.
 */
package com.symevel.stickmancity;

import static org.junit.Assert.*;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private String answer(String action, String... args) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Capacity one: a second result on the same callback makes add throw
        // IllegalStateException.
        ArrayBlockingQueue<PluginResult> answers = new ArrayBlockingQueue<>(1);
        ((SystemWebView) activity.findViewById(100)).getCordovaWebView().getPluginManager().getPlugin("StartApp")
                .execute(action, new JSONArray(args), new CallbackContext("StartApp", null) {
                    @Override
                    public void sendPluginResult(PluginResult result) {
                        answers.add(result);
                    }
                });
        // poll yields null after five seconds without a result, so getStrMessage then throws
        // NullPointerException.
        return answers.poll(5, TimeUnit.SECONDS).getStrMessage();
    }

    @Test
    public void initializeKeepsAppIdAndConsent() throws Exception {
        assertEquals("Ad Initialized", answer("initialize", "205", "yes1"));
        assertEquals("205", StartAppSDK.appId);
        assertTrue(StartAppSDK.consent);
    }

    @Test
    public void initializeWithoutConsentFails() throws Exception {
        // The expected text is what reading index 1 of a one-element JSONArray reports.
        assertEquals("Index 1 out of range [0..1)", answer("initialize", "205"));
    }

    @Test
    public void interstitialShowsAnAd() throws Exception {
        // Comparing against the earlier count keeps the check independent of ads shown by other
        // tests.
        int shown = StartAppAd.shown;
        assertEquals("AD SHOWN", answer("interstitial"));
        assertEquals(shown + 1, StartAppAd.shown);
    }

    @Test
    public void unknownActionFails() throws Exception {
        assertEquals("Invalid Action: video", answer("video"));
    }
}
