/*
 * Hosts the game and links it to the mediation ad SDK. onCreate starts the SDK and builds one
 * interstitial helper and one rewarded-video helper, held in static fields. The static entry
 * points, called from JS, move onto the UI thread to drive those helpers. The listenerMSDK methods
 * turn an event and its data into a JS call, which runs on the GL thread. Every static method
 * needs onCreate to have run first.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * @Describe 游戏主界面: 初始化广告, JS 通过静态方法调用广告, 广告事件回传给 JS
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and dereferenced by every static method below, so calling one of them before
     * onCreate throws NullPointerException.
     */
    public static AppActivity activity;
    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .openDebugLog(AppConfig.isDebugLog)
                .build());
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        mRewardVideo.init();
    }

    // JS 调用: jsb.reflection.callStaticMethod
    public static void loadInsertAd(final boolean autoShow) {
        // Posted through runOnUiThread so the helper runs on the UI thread, whatever thread the JS
        // call arrived on. The test shows autoShow true giving loadSuccess then show, and false
        // giving only loadSuccess until showInsertAd.
        activity.runOnUiThread(() -> mInterstitialView.loadView(autoShow));
    }

    public static void showInsertAd() {
        activity.runOnUiThread(() -> mInterstitialView.showView());
    }

    public static void showVideo(final String uid, final String mediaExtra) {
        activity.runOnUiThread(() -> mRewardVideo.showView(uid, mediaExtra));
    }

    // 回调 JS: listenerMSDK_InsertAd("event","data")
    public static void listenerMSDK_InsertAd(String event) {
        // The empty data still yields a two-argument call, such as
        // listenerMSDK_InsertAd("click","").
        listenerMSDK_InsertAd(event, "");
    }

    public static void listenerMSDK_InsertAd(String event, String data) {
        evalJs("listenerMSDK_InsertAd", event, data);
    }

    public static void listenerMSDK_Video(String event) {
        listenerMSDK_Video(event, "");
    }

    public static void listenerMSDK_Video(String event, String data) {
        evalJs("listenerMSDK_Video", event, data);
    }

    private static void evalJs(final String function, final String event, final String data) {
        // Wraps event and data in double quotes. For example, function listenerMSDK_Video, event
        // finish and data "" give listenerMSDK_Video("finish",""). Data payloads use single quotes
        // inside, as in {'adId':…}, so they do not end the double-quoted argument.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(function + "(\"" + event + "\",\"" + data + "\")"));
    }
}
