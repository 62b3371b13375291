/*
 * Speaks text through one shared synthesizer; empty or null text is ignored.
 */
package com.dorvoro.order.common;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.orhanobut.logger.Logger;

public class SpeechUtils {
    private static SpeechSynthesizer synthesizer;

    private static SynthesizerListener listener = new SilentSynthesizerListener();

    public static void speak(Context context, final String text) {
        if(TextUtils.isEmpty(text))return;

        if(synthesizer==null) {
            // The first call creates the synthesizer and speaks only once its init callback
            // reports code 0; later calls speak at once.
            synthesizer = SpeechSynthesizer.createSynthesizer(context, code -> {
                if (code != 0) {
                    // A non-zero init code is only logged and that text is not spoken.
                    Logger.e("初始化失败,错误码："+code+",请点击网址查询解决方案");
                } else {
                    synthesizer.startSpeaking(text,listener);
                }
            });
        } else {
            synthesizer.startSpeaking(text,listener);
        }
    }
}
