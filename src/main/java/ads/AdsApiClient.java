/*
 * Builds the Retrofit-backed AdsInterface that fetches ad configuration JSON. The base URL comes
 * from a system property, with a default, and must end in a slash. Responses are parsed with Gson
 * over a plain OkHttpClient. The Retrofit instance is created once in a static field and every
 * later call reuses it.
 */
package ads;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class AdsApiClient {

    /**
     * This is null until the first createService call. It is not rebuilt if the base-URL property
     * changes afterwards.
     */
    public static Retrofit retrofit;

    public static final class ServiceFactory {

        // Lazily builds the shared client, then checks the service interface before creating its proxy
        public static AdsInterface createService() {
            String BASE_URL = "https://cdn.example/";
            // The system property ads.baseUrl (a URL ending in "/") replaces it, e.g. for the
            // stand-in server in stubs/adserver.
            BASE_URL = System.getProperty("ads.baseUrl", BASE_URL);

            if (retrofit == null) {

                ArrayList converterFactories = new ArrayList();

                // HttpUrl.get throws IllegalArgumentException if the URL is malformed.
                HttpUrl baseUrl = HttpUrl.get(BASE_URL);

                List pathSegments = baseUrl.pathSegments();
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                Gson gson = new Gson();
                converterFactories.add(GsonConverterFactory.create(gson));
                OkHttpClient callFactory = new OkHttpClient();
                // Only the Gson factory at index 0 is registered, and converterFactories holds
                // nothing else.
                retrofit = new Retrofit.Builder().client(callFactory).baseUrl(baseUrl).addConverterFactory((Converter.Factory) converterFactories.get(0)).build();
            }

            Intrinsics.checkNotNull(retrofit);

            if (!AdsInterface.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }

            // Walks AdsInterface and every interface it extends, breadth-first. Any generic type
            // fails at once with a message that names it, and names the root type as well when the
            // generic type is inherited.
            ArrayDeque queue = new ArrayDeque(1);
            queue.add(AdsInterface.class);
            while (!queue.isEmpty()) {
                Class<?> current = (Class<?>) queue.removeFirst();
                if (current.getTypeParameters().length != 0) {
                    StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                    sb.append(current.getName());
                    if (current != AdsInterface.class) {
                        sb.append(" which is an interface of ");
                        sb.append(AdsInterface.class.getName());
                    }
                    throw new IllegalArgumentException(sb.toString());
                }
                Collections.addAll(queue, current.getInterfaces());
            }

            // Every call on the returned object goes through the handler built on retrofit.
            Object instance = retrofit.create(AdsInterface.class);

            Intrinsics.checkNotNullExpressionValue(instance, "retrofit!!.create(AdsInterface::class.java)");
            return (AdsInterface) instance;
        }
    }
}
