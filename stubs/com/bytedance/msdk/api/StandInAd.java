// Stand-in for the mediation ad SDK: what its interstitial and rewarded ads share. No ad network exists here:
// an ad loads when the device has a connected network, and shows as a plain dialog of one solid-coloured view.
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class StandInAd {
    protected static final AdError NO_NETWORK = new AdError(1, "no connected network");
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private boolean ready;

    protected StandInAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** Posts the load's answer: the ad is ready when the device has a connected network. */
    protected void load(Runnable loaded, Runnable failed) {
        mainHandler.post(() -> {
            ready = networkConnected();
            (ready ? loaded : failed).run();
        });
    }

    protected boolean networkConnected() {
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows the ad once: it is no longer ready. */
    protected void showDialog(Activity on, String word, View.OnClickListener click, DialogInterface.OnDismissListener closed) {
        ready = false;
        TextView view = new TextView(on);
        view.setText(word);
        view.setTextSize(40);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        view.setGravity(Gravity.CENTER);
        view.setPadding(120, 120, 120, 120);
        view.setOnClickListener(click);
        Dialog dialog = new Dialog(on);
        dialog.setContentView(view);
        dialog.setOnDismissListener(closed);
        dialog.show();
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
