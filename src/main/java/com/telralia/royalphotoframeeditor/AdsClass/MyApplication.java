package com.telralia.royalphotoframeeditor.AdsClass;

import android.app.Application;

/**
 * The app's Application. AppOpenManager reads instance when it is built.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
