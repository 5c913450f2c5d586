/*
 * Fetches three sets of video entries from the server and stores them in static lists on
 * TrellVideoSplashActivity. Each public load method shows the loading indicator, enqueues one form
 * POST through the shared apiService, and returns at once. The Retrofit callback then parses the
 * JSON body, appends one item per array element to the matching static lists, calls the
 * VideoLoadListener, sets a loaded flag on TrellVideoAppController, and hides the indicator. Any
 * failure hides the indicator without calling the listener or setting the flag. The three loads
 * share no state beyond the activity and listener given to the constructor.
 */
package app.videostatus.loader;

import android.app.Activity;
import android.util.Log;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import app.common.base.shared.helper.PrefsHelper;
import app.video.status.videos.model.LanguageVideo;
import app.video.status.videos.model.VideoItem;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one Activity and one listener for all three loads; a caller may start several loads on the
 * same instance, and each finished load calls the same listener, which cannot tell them apart.
 */
public class VideoListLoader {
    /**
     * Used only as the context for PrefsHelper.showLoading at the start of each load.
     */
    public Activity activity;
    /**
     * Receives onLoaded once per load whose whole response parses; it must be non-null for a load
     * to reach its loaded flag.
     */
    public VideoLoadListener callback;

    /**
     * Stores both references as given; nothing is checked or started until a load method is
     * called.
     */
    public VideoListLoader(Activity activity, VideoLoadListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Carries no data: a listener reads the static lists on TrellVideoSplashActivity to see what
     * the load added.
     */
    public interface VideoLoadListener {
        void onLoaded();
    }

    /**
     * Fills the twelve category lists from the object returned by verticalVideoApiPath. Call only
     * after apiService has been set on TrellVideoSplashActivity; the method returns before any
     * list changes, so callers must wait for onLoaded rather than read the lists right after this
     * call.
     */
    public void loadStatusVideos() {

        // Shown before the request starts; every path through the callback below, whether success,
        // caught exception or onFailure, hides it again, so show and hide stay paired.
        PrefsHelper.showLoading(activity);

        // Use apiService from TrellVideoSplashActivity
        Call<ResponseBody> call = TrellVideoSplashActivity.apiService.postForm(TrellVideoSplashActivity.verticalVideoApiPath, "string");
        // enqueue sends the request off the calling thread and returns at once; Retrofit on
        // Android runs onResponse and onFailure on the main thread, so the list updates, the
        // listener and hideLoading all run there.
        call.enqueue(new Callback<ResponseBody>() {
            // Called for every HTTP status, not only success; for a non-2xx status response.body()
            // is null, so the body read below throws and the catch block handles it like a parse
            // error.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // One catch-all covers a null body, a failed body read, missing keys, wrong types
                // and non-numeric ids, as well as an exception thrown by onLoaded.
                try {
                    // Prints the Response summary to standard output with the HHH prefix, which
                    // the catch block also uses.
                    System.out.println("HHH..." + response);
                    // string() reads the whole body into memory and consumes it, so it can be read
                    // only once; the top-level value must be a JSON object or the constructor
                    // throws JSONException.
                    JSONObject jSONObject = new JSONObject(response.body().string());
                    // Each category key is required: getJSONArray throws JSONException if it is
                    // missing or not an array, and later categories are then skipped. For example,
                    // three Birthday Video entries followed by a missing Cute Video Status key
                    // leave three items in birthdayCategoryVideos, all other lists untouched, no
                    // onLoaded call and statusVideosLoaded unchanged.
                    JSONArray jsonArray = jSONObject.getJSONArray("Birthday Video");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The cast throws ClassCastException if an element is not an object, such
                        // as a bare string; like every other exception here it ends the whole
                        // parse.
                        JSONObject jSONObject2 = (JSONObject) jsonArray.get(i);
                        // An id that is not a decimal integer, such as 12a, makes parseInt throw
                        // NumberFormatException, which abandons this and every later entry and
                        // category.
                        Integer.parseInt(jSONObject2.optString("id"));
                        // optString does not throw when videourl or thumburl is missing, so a
                        // missing URL never stops the parse and the entry is still added.
                        String videoUrl = jSONObject2.optString("videourl");
                        String thumbUrl = jSONObject2.optString("thumburl");
                        // videosize is read with optString too, so a missing size never stops the
                        // parse.
                        String videoSize = jSONObject2.optString("videosize");

                        // A fresh VideoItem per element; only the video and thumbnail URLs are
                        // copied into it.
                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        // Each key fills the category list named after it, from "Birthday Video"
                        // (birthdayCategoryVideos) through "Wedding Video Status" (weddingCategoryVideos).
                        TrellVideoSplashActivity.birthdayCategoryVideos.add(videoItem);
                    }
                    // Cute Video Status is read only after every Birthday element has been added;
                    // the twelve keys are always read in this fixed order.
                    JSONArray jsonArray2 = jSONObject.getJSONArray("Cute Video Status");
                    for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                        JSONObject jSONObject3 = (JSONObject) jsonArray2.get(i2);
                        Integer.parseInt(jSONObject3.optString("id"));
                        String videoUrl = jSONObject3.optString("videourl");
                        String thumbUrl = jSONObject3.optString("thumburl");
                        String videoSize = jSONObject3.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        // add only appends and nothing in this class clears a list, so a second
                        // successful loadStatusVideos call repeats every entry: four Cute items
                        // become eight.
                        TrellVideoSplashActivity.cuteCategoryVideos.add(videoItem);
                    }
                    JSONArray jsonArray3 = jSONObject.getJSONArray("Emotional Video Status");
                    for (int i3 = 0; i3 < jsonArray3.length(); i3++) {
                        JSONObject jSONObject4 = (JSONObject) jsonArray3.get(i3);
                        Integer.parseInt(jSONObject4.optString("id"));
                        String videoUrl = jSONObject4.optString("videourl");
                        String thumbUrl = jSONObject4.optString("thumburl");
                        String videoSize = jSONObject4.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.emotionalCategoryVideos.add(videoItem);
                    }
                    JSONArray jsonArray4 = jSONObject.getJSONArray("Funny Video Status");
                    for (int i4 = 0; i4 < jsonArray4.length(); i4++) {
                        JSONObject jSONObject5 = (JSONObject) jsonArray4.get(i4);
                        Integer.parseInt(jSONObject5.optString("id"));
                        String videoUrl = jSONObject5.optString("videourl");
                        String thumbUrl = jSONObject5.optString("thumburl");
                        String videoSize = jSONObject5.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;

                        TrellVideoSplashActivity.funnyCategoryVideos.add(videoItem);
                    }
                    JSONArray jsonArray5 = jSONObject.getJSONArray("Gujarati Video Status");
                    for (int i5 = 0; i5 < jsonArray5.length(); i5++) {
                        JSONObject jSONObject6 = (JSONObject) jsonArray5.get(i5);
                        Integer.parseInt(jSONObject6.optString("id"));
                        String videoUrl = jSONObject6.optString("videourl");
                        String thumbUrl = jSONObject6.optString("thumburl");
                        String videoSize = jSONObject6.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.gujaratiCategoryVideos.add(videoItem);
                    }
                    JSONArray jsonArray6 = jSONObject.getJSONArray("Heart Broken Status");
                    for (int i6 = 0; i6 < jsonArray6.length(); i6++) {
                        JSONObject jSONObject7 = (JSONObject) jsonArray6.get(i6);
                        Integer.parseInt(jSONObject7.optString("id"));
                        String videoUrl = jSONObject7.optString("videourl");
                        String thumbUrl = jSONObject7.optString("thumburl");
                        String videoSize = jSONObject7.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.heartBrokenCategoryVideos.add(videoItem);
                    }
                    JSONArray jsonArray7 = jSONObject.getJSONArray("Hindi Video Status");
                    for (int i7 = 0; i7 < jsonArray7.length(); i7++) {
                        JSONObject jSONObject8 = (JSONObject) jsonArray7.get(i7);
                        Integer.parseInt(jSONObject8.optString("id"));
                        String videoUrl = jSONObject8.optString("videourl");
                        String thumbUrl = jSONObject8.optString("thumburl");
                        String videoSize = jSONObject8.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.hindiCategoryVideos.add(videoItem);
                    }
                    // Key names differ from list names here and at Sad Full Screen; each string
                    // must match the server key exactly, including case and spaces, or
                    // getJSONArray throws and the rest of the parse stops.
                    JSONArray jsonArray8 = jSONObject.getJSONArray("Love Status Full Screen");
                    for (int i8 = 0; i8 < jsonArray8.length(); i8++) {
                        JSONObject jSONObject9 = (JSONObject) jsonArray8.get(i8);
                        Integer.parseInt(jSONObject9.optString("id"));
                        String videoUrl = jSONObject9.optString("videourl");
                        String thumbUrl = jSONObject9.optString("thumburl");
                        String videoSize = jSONObject9.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.loveCategoryVideos.add(videoItem);
                    }
                    JSONArray jsonArray9 = jSONObject.getJSONArray("Romantic Video Status");
                    for (int i9 = 0; i9 < jsonArray9.length(); i9++) {
                        JSONObject jSONObject10 = (JSONObject) jsonArray9.get(i9);
                        Integer.parseInt(jSONObject10.optString("id"));
                        String videoUrl = jSONObject10.optString("videourl");
                        String thumbUrl = jSONObject10.optString("thumburl");
                        String videoSize = jSONObject10.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.romanticCategoryVideos.add(videoItem);
                    }
                    JSONArray jsonArray10 = jSONObject.getJSONArray("Sad Full Screen");
                    for (int i10 = 0; i10 < jsonArray10.length(); i10++) {
                        JSONObject jSONObject11 = (JSONObject) jsonArray10.get(i10);
                        Integer.parseInt(jSONObject11.optString("id"));
                        String videoUrl = jSONObject11.optString("videourl");
                        String thumbUrl = jSONObject11.optString("thumburl");
                        String videoSize = jSONObject11.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.sadCategoryVideos.add(videoItem);
                    }
                    JSONArray jsonArray11 = jSONObject.getJSONArray("Trending Video Status");
                    for (int i11 = 0; i11 < jsonArray11.length(); i11++) {
                        JSONObject jSONObject12 = (JSONObject) jsonArray11.get(i11);
                        Integer.parseInt(jSONObject12.optString("id"));
                        String videoUrl = jSONObject12.optString("videourl");
                        String thumbUrl = jSONObject12.optString("thumburl");
                        String videoSize = jSONObject12.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.trendingCategoryVideos.add(videoItem);
                    }
                    // Wedding Video Status is the last key read; only after its loop completes can
                    // the listener and flag below be reached.
                    JSONArray jsonArray12 = jSONObject.getJSONArray("Wedding Video Status");
                    for (int i12 = 0; i12 < jsonArray12.length(); i12++) {
                        JSONObject jSONObject13 = (JSONObject) jsonArray12.get(i12);
                        Integer.parseInt(jSONObject13.optString("id"));
                        String videoUrl = jSONObject13.optString("videourl");
                        String thumbUrl = jSONObject13.optString("thumburl");
                        String videoSize = jSONObject13.optString("videosize");

                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.weddingCategoryVideos.add(videoItem);
                    }

                    // The listener runs before the loaded flag is set, so it still sees
                    // statusVideosLoaded as false. If the listener throws, the flag stays
                    // false.
                    callback.onLoaded();

                    // Mark category videos as loaded
                    TrellVideoAppController.statusVideosLoaded = true;
                    // Reached only when all twelve arrays parsed; the indicator is hidden after
                    // the flag is set.
                    PrefsHelper.hideLoading();

                } catch (Exception e) {
                    // Prints the exception to standard output; lists keep whatever was appended
                    // before the failure, onLoaded is not called and statusVideosLoaded keeps its
                    // previous value.
                    System.out.println("HHH..." + e.toString());
                    PrefsHelper.hideLoading();
                }
            }

            // Runs on transport failures such as no network or a timeout, where no response
            // arrives; nothing is parsed, the listener is not called and the loaded flag is left
            // as it was.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Hide loading when error occurs
                PrefsHelper.hideLoading();
            }
        });
    }

    /**
     * Unlike the other loads, a single "data" array fills fullScreenVideos, and it is read with
     * strict getters.
     */
    public void loadFullScreenVideos() {

        // Shown before the request; the success path, the null-body return, both catch blocks and
        // onFailure each hide it.
        PrefsHelper.showLoading(activity);
        // Sends category_name Full_Screen_Video_Status and the string field to apiPath, unlike the
        // other two loads, which post only the string field to their own paths.
        Call<ResponseBody> call = TrellVideoSplashActivity.apiService.postFormWithCategory(TrellVideoSplashActivity.apiPath, "Full_Screen_Video_Status", "string");
        // Returns at once; the list changes only inside the callback, on the main thread under
        // Retrofit's Android default.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx response has no body: nothing is added, onLoaded is not called and the
                // loading indicator is hidden.
                if (response.body() == null) {
                    PrefsHelper.hideLoading();
                    return;
                }
                try {
                    // The body is read once into memory; the top level must be a JSON object
                    // holding the data array, or JSONException ends the load before anything is
                    // added.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Loop through the API response and add each video to the list
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Logs the array length under the tag jsonarrayyyyyy, once per element.
                        Log.i("jsonarrayyyyyy", String.valueOf(jsonArray.length()));
                        JSONObject jSONObject4 = jsonArray.getJSONObject(i);
                        // Strict getters: getInt throws JSONException when id is missing or cannot
                        // be coerced to an int, and getString throws when its key is missing. The
                        // loop then stops at that element, so with five elements and the third
                        // lacking thumburl, the first two stay in fullScreenVideos and onLoaded is
                        // not called.
                        int id = jSONObject4.getInt("id");
                        String videourl = jSONObject4.getString("videourl");
                        String thumburl = jSONObject4.getString("thumburl");
                        // videosize is required here, unlike in the other loads: a missing size
                        // throws and stops the loop.
                        String videosize = jSONObject4.getString("videosize");

                        // Create a VideoItem for each video and add it to the fullScreenVideos list
                        VideoItem videoItem = new VideoItem();
                        videoItem.videoUrl = videourl;
                        videoItem.thumbnailUrl = thumburl;
                        // Appends only, as in the other loads, so repeating this load lists each
                        // video again.
                        TrellVideoSplashActivity.fullScreenVideos.add(videoItem);
                    }

                    // Notify the listener
                    callback.onLoaded();

                    // Set after the listener runs, so onLoaded still sees fullScreenVideosLoaded
                    // as false.
                    TrellVideoAppController.fullScreenVideosLoaded = true;
                    PrefsHelper.hideLoading();

                } catch (JSONException e) {
                    // A JSON error leaves earlier elements in fullScreenVideos, skips onLoaded and
                    // leaves fullScreenVideosLoaded at its previous value.
                    e.printStackTrace();
                    PrefsHelper.hideLoading();
                } catch (IOException e) {
                    // IOException comes from reading the body stream in string(); nothing has been
                    // added yet at that point.
                    e.printStackTrace();
                    PrefsHelper.hideLoading();
                }
            }

            // Transport failure: no response to parse, no listener call, flag unchanged.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Hide loading when error occurs
                PrefsHelper.hideLoading();
            }
        });
    }

    /**
     * Same flow as loadStatusVideos, filling the thirteen language lists from their keys in order,
     * from "Bengali" (bengaliLanguageVideos) through "Urdu" (urduLanguageVideos).
     */
    public void loadLanguageVideos() {

        // Paired with the hideLoading calls in every callback path below, as in the other loads.
        PrefsHelper.showLoading(activity);

        // Use apiService from TrellVideoSplashActivity
        Call<ResponseBody> call = TrellVideoSplashActivity.apiService.postForm(TrellVideoSplashActivity.languageApiPath, "string");
        // Posts only the string field to languageApiPath; parsing happens later in the callback,
        // so the method returns before any language list changes.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Catches every exception, so a failure at any of the thirteen keys ends here with
                // the indicator hidden.
                try {
                    // Same standard-output trace as the status load; a non-2xx status again gives
                    // a null body and lands in the catch block.
                    System.out.println("HHH..." + response);
                    // The whole body is read once; it must be one JSON object holding all thirteen
                    // language keys.
                    JSONObject jSONObject = new JSONObject(response.body().string());
                    // A missing key or a non-integer id stops the parse at that point: if Bengali
                    // and English parse but Gujarati is absent, those two lists keep their new
                    // items, the other eleven stay as they were, and languageVideosLoaded is not
                    // set.
                    JSONArray jsonArray = jSONObject.getJSONArray("Bengali");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jSONObject2 = (JSONObject) jsonArray.get(i);
                        Integer.parseInt(jSONObject2.optString("id"));
                        String videoUrl = jSONObject2.optString("videourl");
                        String thumbUrl = jSONObject2.optString("thumburl");
                        String videoSize = jSONObject2.optString("videosize");

                        // LanguageVideo receives the same two URL fields as VideoItem in the
                        // status load.
                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.bengaliLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray2 = jSONObject.getJSONArray("English");
                    for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                        JSONObject jSONObject3 = (JSONObject) jsonArray2.get(i2);
                        Integer.parseInt(jSONObject3.optString("id"));
                        String videoUrl = jSONObject3.optString("videourl");
                        String thumbUrl = jSONObject3.optString("thumburl");
                        String videoSize = jSONObject3.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        // Appending only, so repeat loads duplicate entries in each language list.
                        TrellVideoSplashActivity.englishLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray3 = jSONObject.getJSONArray("Gujarati");
                    for (int i3 = 0; i3 < jsonArray3.length(); i3++) {
                        JSONObject jSONObject4 = (JSONObject) jsonArray3.get(i3);
                        Integer.parseInt(jSONObject4.optString("id"));
                        String videoUrl = jSONObject4.optString("videourl");
                        String thumbUrl = jSONObject4.optString("thumburl");
                        String videoSize = jSONObject4.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.gujaratiLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray4 = jSONObject.getJSONArray("Hindi");
                    for (int i4 = 0; i4 < jsonArray4.length(); i4++) {
                        JSONObject jSONObject5 = (JSONObject) jsonArray4.get(i4);
                        Integer.parseInt(jSONObject5.optString("id"));
                        String videoUrl = jSONObject5.optString("videourl");
                        String thumbUrl = jSONObject5.optString("thumburl");
                        String videoSize = jSONObject5.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;

                        TrellVideoSplashActivity.hindiLanguageVideos.add(videoItem);
                    }
                    // The server key Kanada feeds kannadaLanguageVideos, and Panjabi below feeds
                    // punjabiLanguageVideos; the key strings must match the response exactly,
                    // whatever the list names say.
                    JSONArray jsonArray5 = jSONObject.getJSONArray("Kanada");
                    for (int i5 = 0; i5 < jsonArray5.length(); i5++) {
                        JSONObject jSONObject6 = (JSONObject) jsonArray5.get(i5);
                        Integer.parseInt(jSONObject6.optString("id"));
                        String videoUrl = jSONObject6.optString("videourl");
                        String thumbUrl = jSONObject6.optString("thumburl");
                        String videoSize = jSONObject6.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.kannadaLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray6 = jSONObject.getJSONArray("Kashmiri");
                    for (int i6 = 0; i6 < jsonArray6.length(); i6++) {
                        JSONObject jSONObject7 = (JSONObject) jsonArray6.get(i6);
                        Integer.parseInt(jSONObject7.optString("id"));
                        String videoUrl = jSONObject7.optString("videourl");
                        String thumbUrl = jSONObject7.optString("thumburl");
                        String videoSize = jSONObject7.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.kashmiriLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray7 = jSONObject.getJSONArray("Malayalam");
                    for (int i7 = 0; i7 < jsonArray7.length(); i7++) {
                        JSONObject jSONObject8 = (JSONObject) jsonArray7.get(i7);
                        Integer.parseInt(jSONObject8.optString("id"));
                        String videoUrl = jSONObject8.optString("videourl");
                        String thumbUrl = jSONObject8.optString("thumburl");
                        String videoSize = jSONObject8.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.malayalamLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray8 = jSONObject.getJSONArray("Marathi");
                    for (int i8 = 0; i8 < jsonArray8.length(); i8++) {
                        JSONObject jSONObject9 = (JSONObject) jsonArray8.get(i8);
                        Integer.parseInt(jSONObject9.optString("id"));
                        String videoUrl = jSONObject9.optString("videourl");
                        String thumbUrl = jSONObject9.optString("thumburl");
                        String videoSize = jSONObject9.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.marathiLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray9 = jSONObject.getJSONArray("Panjabi");
                    for (int i9 = 0; i9 < jsonArray9.length(); i9++) {
                        JSONObject jSONObject10 = (JSONObject) jsonArray9.get(i9);
                        Integer.parseInt(jSONObject10.optString("id"));
                        String videoUrl = jSONObject10.optString("videourl");
                        String thumbUrl = jSONObject10.optString("thumburl");
                        String videoSize = jSONObject10.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.punjabiLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray10 = jSONObject.getJSONArray("Sindhi");
                    for (int i10 = 0; i10 < jsonArray10.length(); i10++) {
                        JSONObject jSONObject11 = (JSONObject) jsonArray10.get(i10);
                        Integer.parseInt(jSONObject11.optString("id"));
                        String videoUrl = jSONObject11.optString("videourl");
                        String thumbUrl = jSONObject11.optString("thumburl");
                        String videoSize = jSONObject11.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.sindhiLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray11 = jSONObject.getJSONArray("Tamil");
                    for (int i11 = 0; i11 < jsonArray11.length(); i11++) {
                        JSONObject jSONObject12 = (JSONObject) jsonArray11.get(i11);
                        Integer.parseInt(jSONObject12.optString("id"));
                        String videoUrl = jSONObject12.optString("videourl");
                        String thumbUrl = jSONObject12.optString("thumburl");
                        String videoSize = jSONObject12.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.tamilLanguageVideos.add(videoItem);
                    }
                    JSONArray jsonArray12 = jSONObject.getJSONArray("Telugu");
                    for (int i12 = 0; i12 < jsonArray12.length(); i12++) {
                        JSONObject jSONObject13 = (JSONObject) jsonArray12.get(i12);
                        Integer.parseInt(jSONObject13.optString("id"));
                        String videoUrl = jSONObject13.optString("videourl");
                        String thumbUrl = jSONObject13.optString("thumburl");
                        String videoSize = jSONObject13.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.teluguLanguageVideos.add(videoItem);
                    }

                    // Urdu is the last key; the listener and flag below are reached only after its
                    // loop completes without an exception.
                    JSONArray jsonArray13 = jSONObject.getJSONArray("Urdu");
                    for (int i13 = 0; i13 < jsonArray13.length(); i13++) {
                        JSONObject jSONObject14 = (JSONObject) jsonArray13.get(i13);
                        Integer.parseInt(jSONObject14.optString("id"));
                        String videoUrl = jSONObject14.optString("videourl");
                        String thumbUrl = jSONObject14.optString("thumburl");
                        String videoSize = jSONObject14.optString("videosize");

                        LanguageVideo videoItem = new LanguageVideo();
                        videoItem.videoUrl = videoUrl;
                        videoItem.thumbnailUrl = thumbUrl;
                        TrellVideoSplashActivity.urduLanguageVideos.add(videoItem);
                    }

                    // Runs before languageVideosLoaded is set, so the listener sees the flag as
                    // false.
                    callback.onLoaded();

                    // Mark language videos as loaded
                    TrellVideoAppController.languageVideosLoaded = true;
                    // Hidden after the flag on success; the catch below and onFailure cover the
                    // other outcomes.
                    PrefsHelper.hideLoading();

                } catch (Exception e) {
                    // Prints without the HHH prefix; partially filled lists stay filled and
                    // onLoaded is skipped.
                    System.out.println(e.toString());
                    PrefsHelper.hideLoading();
                }
            }

            // No response arrived, so no list changes, no listener call, and languageVideosLoaded
            // keeps its earlier value.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Hide loading when error occurs
                PrefsHelper.hideLoading();
            }
        });
    }


}
