// Stand-in for the mediation ad SDK's interstitial ad (see StandInAd).
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

public class TTInterstitialAd extends StandInAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, () -> callback.onInterstitialLoadFail(NO_NETWORK));
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        showDialog(activity, "Ad", v -> listener.onInterstitialAdClick(), d -> listener.onInterstitialClosed());
        listener.onInterstitialShow();
    }
}
