// Stand-in for the mediation ad SDK: the reward a watched video earned, with the network that served it.
package com.bytedance.msdk.api.reward;

import java.util.HashMap;
import java.util.Map;

public class RewardItem {
    private final Map<String, Object> customData = new HashMap<>();

    RewardItem(String adnName) {
        customData.put("adnName", adnName);
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
