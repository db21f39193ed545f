// Stand-in for the mediation ad SDK: the reward a watched video earned, with the network that served it and
// whether the ad server could verify it.
package com.bytedance.msdk.api.reward;

import java.util.HashMap;
import java.util.Map;

public class RewardItem {
    private final Map<String, Object> customData = new HashMap<>();
    private final boolean verified;

    RewardItem(boolean verified, String adnName) {
        this.verified = verified;
        customData.put("adnName", adnName);
    }

    public boolean rewardVerify() {
        return verified;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
