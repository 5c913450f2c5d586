/*
 * Retrofit interface for form-encoded POSTs to a URL given per call; both send the string field,
 * the second adds category_name, and each returns the raw body.
 */
package app.videostatus.loader;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VideoApiService {
    @FormUrlEncoded
    @POST
    Call<ResponseBody> postForm(@Url String url, @Field("string") String value);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> postFormWithCategory(@Url String url, @Field("category_name") String categoryName, @Field("string") String value);
}
