package ads;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import vb.Intrinsics;

/**
 * Holds one client that all callers share. retrofit stays null until the first createService()
 * call, and later calls reuse it.
 */
public final class AdsApiClient {

    public static uc.c0_2 retrofit;

    public static final class ServiceFactory {

        // Lazily builds the shared client, then checks the service interface before creating its proxy
        public static AdsInterface createService() {
            String BASE_URL = "https://cdn.example/";

            if (retrofit == null) {

                uc.x_2 platform = uc.x_2.c;
                
                ArrayList converterFactories = new ArrayList();
                ArrayList initialCallAdapters = new ArrayList();
                
                hc.s_2.a_2 urlBuilder = new hc.s_2.a_2();
                urlBuilder.b(null, BASE_URL);
                hc.s_2 baseUrl = urlBuilder.a();

                List pathSegments = baseUrl.f;
                // The base URL's last path segment must be empty, so the URL must end in "/".
                // Otherwise relative paths such as "more_apps.json" would replace that last
                // segment.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                Gson gson = new Gson();
                converterFactories.add(new vc.a_2(gson));
                hc.w_2 callFactory = new hc.w_2();
                Executor callbackExecutor = platform.a();
                ArrayList callAdapterFactories = new ArrayList(initialCallAdapters);
                uc.h_2 executorFactory = new uc.h_2(callbackExecutor);
                boolean isSystemDefault = platform.a;
                callAdapterFactories.addAll(isSystemDefault ? Arrays.asList(new uc.c_2.a_2[]{uc.e_2.a, executorFactory}) : Collections.singletonList(executorFactory));

                // The capacity is exact: one built-in converter, the Gson one, and one more when
                // isSystemDefault is set. List order is kept, so the converter added first comes
                // before Gson.
                ArrayList converters = new ArrayList(1 + converterFactories.size() + (isSystemDefault ? 1 : 0));
                converters.add(new uc.a_2());
                converters.addAll(converterFactories);
                converters.addAll(isSystemDefault ? Collections.singletonList(uc.t_2.a) : Collections.emptyList());

                retrofit = new uc.c0_2(callFactory, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(callAdapterFactories), callbackExecutor);
            }

            uc.c0_2 retrofit2 = retrofit;
            Intrinsics.c(retrofit2);

            // A proxy can only implement an interface, so passing a class fails here, before any
            // request is made.
            if (!AdsInterface.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }

            // A breadth-first walk over AdsInterface and all of its super-interfaces. A generic
            // type parameter anywhere in that tree rejects the service.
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

            if (retrofit2.g) {
                uc.x_2 platform = uc.x_2.c;
                Method[] methods = AdsInterface.class.getDeclaredMethods();
                for (Method method : methods) {
                    // Static methods, and default methods where the platform allows them, are not
                    // passed to b.
                    boolean isDefault = platform.a && method.isDefault();
                    if (!isDefault && !Modifier.isStatic(method.getModifiers())) {
                        retrofit2.b(method);
                    }
                }
            }

            // Every call on the returned object goes through the handler built on retrofit2.
            Object instance = Proxy.newProxyInstance(AdsInterface.class.getClassLoader(), new Class<?>[]{AdsInterface.class},
                    new uc.b0_2(retrofit2));

            Intrinsics.e(instance, "retrofit!!.create(AdsInterface::class.java)");
            return (AdsInterface) instance;
        }
    }
}
