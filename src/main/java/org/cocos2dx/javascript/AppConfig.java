package org.cocos2dx.javascript;

/**
 * @Describe app配置参数
 */

public class AppConfig {
    public static final String GameName = "武器随你画";  //游戏名字
    public static final String GameCode = "3";  //游戏代码
    public static final String GameCodeName = "1.0.3";  //游戏版本名称
    public static final String AppId = "YOUR_CSJ_APP_ID"; //AppID  穿山甲
    public static final String AppKey = ""; // Key   穿山甲
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_SPLASH_APP_ID";  //穿山甲 app id
    public static final String ASplash_CSJ_AD_ID = "693079";  //穿山甲 开屏广告位id
    public static final String ASplash_CSJ_Code_ID = "";  //穿山甲 开屏广告位id广点通
    public static final String ABannerID = "946611049";  //穿山甲 横幅广告
    public static final String AInterstitialID = "946732920";  //穿山甲 插屏广告
    public static final String ARewardedVideoID = "946732921";  //穿山甲 激励视频
    public static final String FullvideoID = "946732922";//穿山甲全屏视频
    /**
     * Not final, unlike the other ids, so it can be reassigned at runtime.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";  //微信渠道的 appid
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";  //友盟 appid
    public static final String JLInitId = "YOUR_JL_APP_ID";  //精灵  appid
    public static final String alyidkey = "YOUR_ALIYUN_KEY";//阿里云key
    public static final String Organization = "YOUR_ORGANIZATION_ID";//蜜蜂数据
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";//数美id

    public static final String JLChannel = "wuqisuinihua";
    public static final String PublicKey = ""; // 公钥串
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";//FairGuard key
    public static final String GamePackageName = "conm.zenvezo.wqsnh";// 包名
    public static final String AppName = "武器随你画";

    public static final String ASplashID = "887570044"; //开屏
    public static final String ANativeID = ""; //信息流

    /**
     * Passed to setImageAdSize when MInterstitialView builds its AdSlot.
     */
    public static final int AInsertWidth = 600; //插屏
    public static final int AInsertHeight = 900; //插屏
    public static final int ABannerWidth = 600; //横幅
    public static final int ABannerHeight = 90;//横幅

    public static final Boolean isDebugLog = false; //  测试用    true   正式用 false
    /**
     * Shared log tag for every ad log line.
     */
    public static final String TAG = "AD_TAG";
    /**
     * Read by MRewardVideo.init: true gives orientation 1, false gives 2. Not final, so a change
     * takes effect only at the next init call.
     */
    public static boolean VERTICAL = true;

}
