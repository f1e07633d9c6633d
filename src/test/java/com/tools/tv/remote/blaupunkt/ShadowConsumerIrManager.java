package com.tools.tv.remote.blaupunkt;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the phone's IR emitter, which Robolectric lacks: reports an emitter (unless a test
 * says there is none) and keeps each transmit.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    public static boolean hasEmitter = true;
    public static final List<int[]> transmits = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    /** Each entry is the frequency followed by the pattern. */
    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        int[] sent = new int[pattern.length + 1];
        sent[0] = carrierFrequency;
        System.arraycopy(pattern, 0, sent, 1, pattern.length);
        transmits.add(sent);
    }
}
