/*
 * Supplies fixed vibration patterns chosen by a level number, plus one system Vibrator fetched
 * lazily and shared by all callers.
 */
package com.calneza.module.h5.network.vibrate;

import android.app.Activity;
import android.os.Vibrator;

import com.calneza.business.AppState;

/**
 * 作用：震动样式
 */

public class VibrationPatterns {

    private static Vibrator vibrator = null;

    /**
     * In the long-array form Vibrator takes, each pattern waits 10 ms and then vibrates for its
     * second entry in milliseconds.
     */
    private static final long[] PATTERN_20 = {10, 20};
    private static final long[] PATTERN_30 = {10, 30};
    private static final long[] PATTERN_40 = {10, 40};
    private static final long[] PATTERN_60 = {10, 60};
    private static final long[] PATTERN_90 = {10, 90};

    public static long[] getPattern(int i){
        long[] pattern = PATTERN_20;  
        // Levels 1 to 5 give 20, 30, 40, 60 and 90 ms; any other level, such as 0 or 6, falls back
        // to 20 ms. The shared constant array is returned, so callers must not change its entries.
        switch (i){
            case 1:
                pattern = PATTERN_20;  
                break;
            case 2:
                pattern = PATTERN_30; 
                break;
            case 3:
                pattern = PATTERN_40; 
                break;
            case 4:
                pattern = PATTERN_60; 
                break;
            case 5:
                pattern = PATTERN_90;  
                break;
            default:
                pattern = PATTERN_20;  
        }

        return pattern;
    }

    public static Vibrator getVibrator(){
        // The service is fetched once from the app context and kept for later calls.
        if(vibrator == null)
            vibrator = (Vibrator) AppState.getContext().getSystemService(
                    Activity.VIBRATOR_SERVICE);
        return vibrator;
    }
    
}
