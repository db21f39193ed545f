/*
 * Returns a new muted TTVideoOption on every call, so callers never share one instance.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * @Describe 插屏和激励视频共用的视频参数
 */
public class VideoOptionUtil {

    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true) // 静音
                .build();
    }
}
