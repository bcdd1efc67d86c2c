/*
 * Robolectric tests for the start screen: each launches a fresh HStartActivity, clicks its buttons
 * and checks the intents it starts, its ads, its review requests and its exit dialog.
 */
package com.alvalix.hindicamera.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HStartActivityTest {

    static HStartActivity launch() {
        // setup() runs create, start and resume, so the activity is resumed with its views
        // inflated.
        return Robolectric.buildActivity(HStartActivity.class).setup().get();
    }

    static Intent click(HStartActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithBannerAndInterstitial() {
        HStartActivity activity = launch();
        assertSame(activity.findViewById(R.id.ggAdView), activity.adView);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void asksForReviewOnLaunchesThreeAndSix() {
        List<Integer> requests = new ArrayList<>();
        // All seven launches in this one test share the app's saved preferences, so the launch
        // count carries over; a review request is recognised only by a log message containing
        // requestInAppReview.
        for (int launch = 1; launch <= 7; launch++) {
            ShadowLog.clear();
            launch();
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg.contains("requestInAppReview")) {
                    requests.add(launch);
                }
            }
        }
        assertEquals(Arrays.asList(3, 6), requests);
        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences("is_shown_rate_dialog", 0).getInt("counter", 0));
    }

    @Test
    public void startOpensTranslator() {
        assertEquals(HMainActivity.class.getName(), click(launch(), R.id.btnStart).getComponent().getClassName());
    }

    @Test
    public void dictionaryOpensTranslator() {
        assertEquals(HMainActivity.class.getName(), click(launch(), R.id.btnDictionary).getComponent().getClassName());
    }

    @Test
    public void privacyOpensPrivacyPage() {
        assertEquals("https://privacy-policy.example/translator/", click(launch(), R.id.btnPravicy).getDataString());
    }

    @Test
    public void backShowsExitDialog() {
        HStartActivity activity = launch();
        // The first back press is answered with No: the dialog closes and the activity stays open.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press shows a new dialog, whose Rate us button opens the store page.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateUs).performClick();
        assertEquals("market://details?id=com.alvalix.hindicamera.translator",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Yes on that same dialog both dismisses it and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
    }
}
