// Stand-in for the mediation ad SDK: told once its config has arrived.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
