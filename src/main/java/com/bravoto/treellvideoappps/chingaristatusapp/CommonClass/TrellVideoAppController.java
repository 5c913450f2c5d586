/*
 * An Android Application subclass that, on process start, keeps itself in a static context field,
 * registers itself for activity lifecycle events, and writes default values into the "UserData"
 * preferences for keys that are not yet present. All of the lifecycle callbacks are empty, so the
 * registration has no visible effect. The three static flags start false and this class never
 * changes them.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.CommonClass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.common.base.shared.helper.PrefsHelper;

public class TrellVideoAppController extends Application implements  Application.ActivityLifecycleCallbacks {
    /**
     * Static, so they are shared across the whole process and reset to false only when the process
     * restarts.
     */
    public static boolean statusVideosLoaded= false;
    public static boolean fullScreenVideosLoaded = false, languageVideosLoaded = false;
    /**
     * Holds the Application instance once onCreate has run, so it lives as long as the process; it
     * is null before that.
     */
    public static Context appContext = null;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    @Override
    public void onActivityStarted(Activity activity) {
    }
    @Override
    public void onActivityResumed(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigns only while the field is still null, so the first stored instance is kept.
        if (TrellVideoAppController.appContext == null) {
            TrellVideoAppController.appContext = this;
        }
        // Every activity's lifecycle events now reach the empty callbacks above.
        registerActivityLifecycleCallbacks(this);
        // Default values for keys missing from the UserData preferences
        try{
            // Each key has its own try block, so a failure for one key still lets the later
            // defaults be written.
            if(!PrefsHelper.getPrefs("UserData").contains("spin")) {
                // The contains check means a value already saved, for example "3", is never reset
                // to "10" on a later launch; all defaults are stored as strings.
                PrefsHelper.saveValue("spin","10");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(!PrefsHelper.getPrefs("UserData").contains("scratch")) {
                PrefsHelper.saveValue("scratch","10");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(!PrefsHelper.getPrefs("UserData").contains("scratchBySpin")) {
                PrefsHelper.saveValue("scratchBySpin","5");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(!PrefsHelper.getPrefs("UserData").contains("tempPoint")) {
                PrefsHelper.saveValue("tempPoint","0");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            if(!PrefsHelper.getPrefs("UserData").contains("nativeAd")) {
                // The three ad keys all get the same literal default text, and only when the key
                // is absent.
                PrefsHelper.saveValue("nativeAd","YOUR_PLACEMENT_ID");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if(!PrefsHelper.getPrefs("UserData").contains("interstitialAd")) {
                PrefsHelper.saveValue("interstitialAd","YOUR_PLACEMENT_ID");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            if(!PrefsHelper.getPrefs("UserData").contains("nativeBannerAd")) {
                PrefsHelper.saveValue("nativeBannerAd","YOUR_PLACEMENT_ID");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
