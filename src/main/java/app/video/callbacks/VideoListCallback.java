/*
 * Turns the body of a Retrofit call into VideoItem entries appended to the splash activity's
 * static fullScreenVideos list, then sets the controller's fullScreenVideosLoaded flag. The flag
 * is set only after every entry in "data" parses. A failed call, an IOException or a JSONException
 * leaves the flag as it was.
 */
package app.video.callbacks;

import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSplashActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.CommonClass.TrellVideoAppController;

import app.video.status.videos.model.VideoItem;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<ResponseBody> {

    public final TrellVideoSplashActivity activity;

    public VideoListCallback(TrellVideoSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A non-2xx response has no body: nothing is added and the loaded flag stays false.
        if (response.body() == null) {
            return;
        }
        try {
            // string() reads the whole body at once and can throw IOException, which the second
            // catch handles.
            String responseString = response.body().string();
            JSONObject jsonObject = new JSONObject(responseString);
            System.out.println("fullScreen...." + jsonObject);

            JSONArray array = jsonObject.getJSONArray("data");

            for (int i = 0; i < array.length(); i++) {
                // getInt/getString throw JSONException if a field is missing. Entries added before
                // the bad one stay in the list while the flag stays false.
                JSONObject videoJson = array.getJSONObject(i);
                int id = videoJson.getInt("id");
                String videoUrl = videoJson.getString("videourl");
                String thumbUrl = videoJson.getString("thumburl");
                String videoSize = videoJson.getString("videosize");
                VideoItem videoItem = new VideoItem();
                videoItem.videoUrl = videoUrl;
                videoItem.thumbnailUrl = thumbUrl;
                // Each response appends to the shared static list. Nothing here clears it first,
                // so repeated responses accumulate entries.
                TrellVideoSplashActivity.fullScreenVideos.add(videoItem);

            }
            TrellVideoAppController.fullScreenVideosLoaded = true;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }


}
