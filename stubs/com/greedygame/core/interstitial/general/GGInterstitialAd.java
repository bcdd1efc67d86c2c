// Stand-in for the GreedyGame interstitial ad: with no ad server, every load fails.
package com.greedygame.core.interstitial.general;

import android.content.Context;

public class GGInterstitialAd {
    private d.c.b.f.a.a_2 listener;

    public GGInterstitialAd(Context context, String unitId) {
    }

    public void setListener(d.c.b.f.a.a_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.listener.a(new d.c.b.d.j.a_2("No ad server"));
    }
}
