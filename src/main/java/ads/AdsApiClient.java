package ads;

import com.google.gson.Gson;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one client that all callers share. retrofit stays null until the first createService()
 * call, and later calls reuse it.
 */
public final class AdsApiClient {

    public static Retrofit retrofit;

    public static final class ServiceFactory {

        // Lazily builds the shared client, then creates the service proxy. The system property
        // ads.baseUrl (a URL ending in "/") replaces the built-in base URL, e.g. for the stand-in
        // server in stubs/adserver.
        public static AdsInterface createService() {
            String BASE_URL = System.getProperty("ads.baseUrl", "https://cdn.example/");

            if (retrofit == null) {
                retrofit = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
            }
            return retrofit.create(AdsInterface.class);
        }
    }
}
