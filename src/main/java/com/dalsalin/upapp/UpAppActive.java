/*
 * Starts the Pgyer SDK for the given context through its builder-style Init, in one static call.
 */
package com.dalsalin.upapp;

import android.content.Context;

import com.pgyer.pgyersdk.PgyerSDKManager;

public class UpAppActive {

    public static  void UpApp(Context context){
        new PgyerSDKManager.Init()
                .setContext(context)
                .start();
    }
    }
