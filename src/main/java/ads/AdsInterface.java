/*
 * Retrofit endpoints resolved against the base URL: a shared more_apps.json and a per-package
 * {packageName}.json, both parsed as AdData.
 */
package ads;

import apps.gstatussaver.fancytext.chatstylekeyboard.gbads.model.AdData;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AdsInterface {
    @GET("more_apps.json")
    Call<AdData> getMoreApps();

    @GET("{packageName}.json")
    Call<AdData> getAppAds(@Path("packageName") String packageName);
}
