// Stand-in for the mediation ad SDK's entry: no server exists here, so the config "fetch" is a task on the main looper.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class TTMediationAdSdk {
    private static final Set<TTSettingConfigCallback> callbacks = new LinkedHashSet<>();
    private static boolean configLoaded;

    public static void initialize(Context context, TTAdConfig config) {
        if (config.debugLog) {
            Log.d("TTMediationAdSdk", "initialize " + config.appId + " " + config.appName);
        }
        configLoaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
            callbacks.clear();
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        callbacks.add(callback);
    }
}
