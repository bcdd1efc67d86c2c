/*
 * Runs the start screen, which sets up the ad SDK, a banner and an interstitial, requests an
 * in-app review every third launch, and wires the start, dictionary and privacy buttons. The
 * launch counter lives in the is_shown_rate_dialog preferences and is read and rewritten once per
 * onCreate. Pressing back opens an exit dialog, and its buttons decide what happens next.
 */
package com.alvalix.hindicamera.translator;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

import d.b.b.e.a.d.f_2;
import d.b.b.e.a.f.e_2;
import d.b.b.e.a.h.g_2;
import d.b.b.e.a.h.n;
import d.b.b.e.a.h.r;
import app.translator.ui.support.StartListener;
import app.translator.ui.support.ExitDialogNoListener;
import app.translator.ui.support.DictionaryListener;
import app.translator.ui.support.RateUsListener;
import app.translator.ui.support.ExitDialogYesListener;
import app.translator.ui.support.ReviewFlowListener;

import java.util.concurrent.Executor;

public class HStartActivity extends AppCompatActivity {

    /**
     * Built in onCreate from the application context; onCreate reads its field a to issue the
     * review request.
     */
    public d.b.b.e.a.f.c_2 reviewManager;
    public static final int DEFAULT_CODE = 0;
    public GGAdview adView;

    public GGInterstitialAd interstitialAd;

    /**
     * Created with the activity and attached to interstitialAd before the ad is loaded.
     */
    public InterstitialEventsListener interstitialListener = new InterstitialEventsListener();

    /**
     * Its only callback, a, is empty, so interstitial events cause no action.
     */
    public class InterstitialEventsListener implements d.c.b.f.a.a_2 {

        @Override
        public void a(d.c.b.d.j.a_2 greedyGameAd) {
        }
    }

    /**
     * Replaces the default back handling. Since super is not called, back does not close the
     * activity and the dialog's buttons decide instead. A new dialog is built on every press.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_exit_dialog);

        Button no = dialog.findViewById(R.id.no);
        Button yes = dialog.findViewById(R.id.yes);
        Button btnRateUs = dialog.findViewById(R.id.btnRateUs);
        btnRateUs.setOnClickListener(new RateUsListener(this));

        no.setOnClickListener(new ExitDialogNoListener(this, dialog));

        yes.setOnClickListener(new ExitDialogYesListener(this, dialog));

        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only below Android O; on O and later the call is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_start);
        AppConfig appConfig = new AppConfig.Builder(this)
                .withAppId("YOUR_APP_ID")
                .build();
        // The ad SDK is initialized first, before the interstitial and the banner below are
        // created.
        GreedyGameAds.d_4.initWith(appConfig, null);
        interstitialAd = new GGInterstitialAd(this, "YOUR_AD_UNIT_ID");
        adView = findViewById(R.id.ggAdView);
        // All five callbacks are empty.
        d.c.b.d.i.a_2 iEventListener = new d.c.b.d.i.a_2() {
            @Override
            public void k() {
            }

            @Override
            public void a(d.c.b.d.j.a_2 greedyGameAd) {
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }
        };
        adView.k(iEventListener);


        // Enables the Play Core dialog wrapper activity before a review is requested.
        d.b.b.d.a_2.t(getPackageManager(),
                new ComponentName(getPackageName(),
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED);

        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is returned.
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = new d.b.b.e.a.f.c_2(new d.b.b.e.a.f.h_2(context));

        final SharedPreferences ratePreferences = getSharedPreferences("is_shown_rate_dialog", MODE_PRIVATE);
        SharedPreferences.Editor rateEditor = ratePreferences.edit();
        // A missing counter counts as 1. A review is requested when the counter is a multiple of
        // 3, then it resets to 1. So the first request comes on the third launch after install,
        // and then every third launch after that.
        int launchCounter = ratePreferences.getInt("counter", DEFAULT_CODE + 1);
        if (launchCounter % 3 == 0) {
            // Request the in-app review flow and hand the resulting task to the review listener
            d.b.b.e.a.f.h_2 reviewService = reviewManager.a;
            f_2 logger = d.b.b.e.a.f.h_2.a;
            logger.b(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.c});
            r reviewTask;
            // When reviewService.b is null, the task is created already holding an e_2 error
            // instead of posting a request.
            if (reviewService.b == null) {
                logger.b(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
                e_2 error = new e_2();
                reviewTask = new r<>();
                reviewTask.b(error);
            } else {
                n taskSource = new n<>();
                reviewService.b.a(new d.b.b.e.a.f.f_2(reviewService, taskSource, taskSource));
                reviewTask = taskSource.a;
            }
            // The listener is attached to the task built in either branch, including the one
            // holding the error.
            ReviewFlowListener reviewFlowListener = new ReviewFlowListener(this);
            Executor executor = d.b.b.e.a.h.e_2.a;
            reviewTask.b.a(new g_2<>(executor, reviewFlowListener));
            reviewTask.c();
            // The counter resets once the request is issued, whatever its outcome. A stored 2
            // becomes 3, and the launch that reads 3 requests a review and stores 1.
            rateEditor.putInt("counter", 1);
        } else
            rateEditor.putInt("counter", launchCounter + 1);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        rateEditor.apply();


        Button startButton = this.findViewById(R.id.btnStart);
        startButton.setOnClickListener(new StartListener(this));

        Button dictionaryButton = this.findViewById(R.id.btnDictionary);
        dictionaryButton.setOnClickListener(new DictionaryListener(this));

        Button privacyButton = this.findViewById(R.id.btnPravicy);
        // Opens the privacy policy page in whichever app handles a VIEW intent for that address.
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent privacyIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://privacy-policy.example/translator/"));
                startActivity(privacyIntent);
            }
        });


        // The listener is set before loadAd, so it is in place for the load's events.
        interstitialAd.setListener(interstitialListener);
        interstitialAd.loadAd();

    }

}
