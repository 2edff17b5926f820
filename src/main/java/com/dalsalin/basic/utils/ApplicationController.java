/*
 * Keeps the Application and its screen metrics in static fields so code without a Context can
 * reach them. init must run first, because getInstance dereferences the stored application and
 * initScreenSize does nothing while it is unset.
 */
package com.dalsalin.basic.utils;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

public class ApplicationController {

    private static ApplicationController instance = new ApplicationController();
    public static  Application application;
    public static  int screenWidth;
    public static  int screenHeight;
    public static  float screenDensity;

    private ApplicationController() {
    }

    public static Context getInstance() {
        return application.getApplicationContext();
    }

    public static ApplicationController instance() {
        return instance;
    }

    public void init(Application application) {
        ApplicationController.application = application;
        // Width, height and density are read once here, so a later configuration change is only
        // picked up if initScreenSize is called again.
        initScreenSize();
    }
	public static void initScreenSize() {
        if (null != application) {
            DisplayMetrics dm = application.getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            screenDensity = dm.density;
        }
    }
}
