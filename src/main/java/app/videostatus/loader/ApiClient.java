/*
 * Holds the base URL read from the splash activity and a static Retrofit slot that starts null.
 */
package app.videostatus.loader;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;

import retrofit2.Retrofit;

public class ApiClient {
    public static final String baseUrl = TrellVideoSplashActivity.baseUrl;
    public static Retrofit retrofit = null;

}
