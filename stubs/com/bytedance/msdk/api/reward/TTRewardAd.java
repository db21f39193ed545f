// Stand-in for the mediation ad SDK's rewarded video (see StandInAd): its video ends on the main looper, and
// its reward is verified when the device still has a connected network then.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

public class TTRewardAd extends StandInAd {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, () -> callback.onRewardVideoLoadFail(NO_NETWORK));
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        if (!networkConnected()) {
            listener.onVideoError();
            return;
        }
        showDialog(activity, "Video ad", v -> listener.onRewardClick(), d -> listener.onRewardedAdClosed());
        listener.onRewardedAdShow();
        mainHandler.post(() -> {
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem(networkConnected(), "pangle"));
        });
    }
}
