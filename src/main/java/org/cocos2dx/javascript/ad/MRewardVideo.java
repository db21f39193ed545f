/*
 * Loads and plays a rewarded video through the mediation SDK and reports each stage to AppActivity
 * as a string event. showView stores the user id and pass-through data and marks the request as
 * user-triggered. It plays a ready ad at once; otherwise it loads one, first waiting for the SDK
 * config through mSettingConfigCallback when needed. While the request is user-triggered,
 * onRewardVideoCached plays the new ad through showAd(true). Closing an ad clears that mark and
 * preloads the next one, so later cached ads wait for the next showView call.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * @Describe 广告
 */
public class MRewardVideo {
    private TTRewardAd mttRewardAd;
    /**
     * Passed to the ad slot at load time; stays 1 unless init runs with AppConfig.VERTICAL false,
     * which sets 2.
     */
    private int orientation = 1; // 1 竖屏
    /**
     * These values reach the ad slot only when loadAd builds a new request; a cached ad keeps the
     * ones from its own load.
     */
    public String userId = "";
    public String media_extra="";
    private boolean loadSuccess = false;
    /**
     * True from a showView call until the ad closes; it decides whether a finished cache plays at
     * once and whether playback errors are reported.
     */
    private boolean isAutoPlayer = false;

    /**
     * Resets request state and picks the orientation, for example VERTICAL true gives 1.
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if (AppConfig.VERTICAL) {
            orientation = 1; // 竖屏
        } else {
            orientation = 2; // 横屏
        }
    }

    public void showView(String uid,String _mediaExtra) {
        // Set before loading, so the cache callback of the load started below knows to play the
        // ad.
        isAutoPlayer = true;
        userId=uid;
        media_extra=_mediaExtra;
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            //展示广告入口
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            // Example: no ad yet, so this loads; onRewardVideoAdLoad sends loadSuccess, and
            // onRewardVideoCached then calls showAd(true), which plays it.
            loadAdWithCallback();
        }
    }

    /**
     * fromCacheCallback is true when called from onRewardVideoCached. In that case a not-ready ad
     * does not start another load, which keeps the cache callback from looping.
     */
    private void showAd(boolean fromCacheCallback) {
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            //展示广告入口
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            if(!fromCacheCallback){
                loadAdWithCallback();
            }
        }
    }

    /**
     * 判断config是否拉取成功，并回调给接口使用者
     */

    private void loadAdWithCallback() {
        // Without config the ad object is created only later, in mSettingConfigCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config加载回调，在回调中加载广告数据
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    //加载广告
    private void loadAd() {
        // A new ad object per load; the listeners read mttRewardAd, so they report on this one.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        //设置广告参数
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        Map<String, String> customData = new HashMap<>();
        // The same pass-through value goes to both networks, keyed by the names the SDK expects.
        customData.put("pangle", media_extra); //串给穿山甲的透传值
        customData.put("gdt", media_extra); //串给广点通的透传值
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)   //奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(customData)
                .setOrientation(orientation)//设置横竖屏
                .build();
        //给广告请求设置和创建回调
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Clearing the flag makes showView and showAd start a new load rather than play.
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_Video("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            /**
             * 广告素材加载到之后的回调
             */
            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                // The flag was just set, so this branch depends on isReady alone.
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                } else {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            /**
             * 视频缓存到本地的回调
             * */
            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功"+mttRewardAd.isReady());
                // Setting the flag again lets showAd pass its check even if the load-success
                // callback did not run.
                loadSuccess = true;
                if (isAutoPlayer)
                    showAd(true);
            }
        });

    }

    /**
     * config拉去完成的回调
     */

    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示" + "onRewardedAdShow");

            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            AppActivity.listenerMSDK_Video("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");

        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击" + "onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭" + " onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Cleared before the preload, so that preload's cache callback only stores the ad
            // instead of playing it.
            isAutoPlayer=false;
            // Reloads directly, without the config check in loadAdWithCallback.
            loadAd();

        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕" + " onVideoComplete");
            // Sent when playback ends; the reward event comes separately from onRewardVerify.
            AppActivity.listenerMSDK_Video("finish");

        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败" + "onVideoError");
            // Errors are reported only while a showView request is active.
            if(isAutoPlayer)
                AppActivity.listenerMSDK_Video("error");
        }

        /**
         * 视频播放完毕，验证是否有效发放奖励的回调
         * @param rewardItem 奖励信息
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // gdt奖励信息回传获取方式
            Map<String, Object> customData = rewardItem.getCustomData();
            // Only the gdt branch does anything, and it only logs the transaction id.
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                switch (adnName) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                    default:
                        break;
                }

            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调" + " onRewardVerify");
            // Sent only for a verified reward, whatever customData holds.
            if (rewardItem.rewardVerify())
                AppActivity.listenerMSDK_Video("reward");


        }

        @Override
        public void onSkippedVideo() {
            // Does nothing beyond logging, so a skip sends no event to AppActivity.
            Log.d(AppConfig.TAG, "激励视频广告" + "不存在该回调");
        }
    };

}
