package com.bravoto.treellvideoappps.chingaristatusapp.CommonClass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import g.e.b.a.o0.e;

/**
 * Registers itself for activity lifecycle callbacks in onCreate. Every callback below is empty, so
 * the registration adds calls but no behaviour.
 */
public class TrellVideoAppController extends Application implements  Application.ActivityLifecycleCallbacks {
    public static boolean isFlagC= false;
    public static boolean isFlagD = false, isFlagE = false;
    public static Context appContext = null;

    @Override
    public void onActivityCreated(Activity a, Bundle b) {
    }
    @Override
    public void onActivityStarted(Activity a) {
    }
    @Override
    public void onActivityResumed(Activity a) {
    }
    @Override
    public void onActivityPaused(Activity a) {
    }
    @Override
    public void onActivityStopped(Activity a) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
    @Override
    public void onActivityDestroyed(Activity a) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first assignment sticks. Until this onCreate runs, appContext is null, so code
        // that reads it earlier gets null.
        if (TrellVideoAppController.appContext == null) {
            TrellVideoAppController.appContext = this;
        }
        registerActivityLifecycleCallbacks(this);
        // Default values for keys missing from the UserData preferences
        try{
            // Each key has its own try block, so a failure for one key still lets the later
            // defaults be written. Inside each catch, the parameter e shadows the class e, so that
            // class cannot be referenced there.
            if(!e.p("UserData").contains("spin")) {
                // Defaults are stored as strings, including the numeric ones.
                e.i("spin","10");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(!e.p("UserData").contains("scratch")) {
                e.i("scratch","10");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(!e.p("UserData").contains("scratchBySpin")) {
                e.i("scratchBySpin","5");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(!e.p("UserData").contains("tempPoint")) {
                e.i("tempPoint","0");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            if(!e.p("UserData").contains("nativeAd")) {
                e.i("nativeAd","YOUR_PLACEMENT_ID");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(!e.p("UserData").contains("interstitialAd")) {
                e.i("interstitialAd","YOUR_PLACEMENT_ID");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            if(!e.p("UserData").contains("nativeBannerAd")) {
                e.i("nativeBannerAd","YOUR_PLACEMENT_ID");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
