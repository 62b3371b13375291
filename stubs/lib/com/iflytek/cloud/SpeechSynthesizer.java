// Stand-in for iFlytek MSC's SpeechSynthesizer: no speech engine; it takes the text and reports it spoken to the listener.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeechSynthesizer() {
    }

    /** The engine reports itself ready on the main thread, after this call returns. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        synthesizer.handler.post(() -> listener.onInit(0));
        return synthesizer;
    }

    /** Reports begin, the whole text as progress, and completion. */
    public void startSpeaking(String text, SynthesizerListener listener) {
        handler.post(() -> {
            listener.onSpeakBegin();
            // Progress is reported once, at 100%, with no audio and no buffer progress. iFlytek
            // reports both as it speaks.
            listener.onSpeakProgress(100, 0, text.length());
            listener.onCompleted(null);
        });
    }
}
