/*
 * Builds Retrofit services that use Gson and RxJava2 on top of one shared OkHttpClient. That
 * client adds the token header to every request.
 */
package app.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import user.store.UserStoreAccess;

/**
 * <p>Retrofit 客户端: every request carries the header "token"; the system property
 * "agriculture.server", when set, replaces the given base URL.</p>
 *
 */
public class RetrofitClient {

    /**
     * Created lazily on first use and then reused for every service and for CardBinRequest.
     */
    public static OkHttpClient client;

    /**
     * Synchronized so that concurrent first calls cannot build two clients.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read on each request rather than once, so a token stored
                        // after login is sent from then on.
                        Request request = chain.request().newBuilder()
                                .header("token", UserStoreAccess.getUserStore().getToken())
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    public static <T> T create(String baseUrl, Class<T> service) {
        // A non-empty system property takes precedence over the caller's base URL.
        String server = System.getProperty("agriculture.server");
        if (server != null && !server.isEmpty()) {
            baseUrl = server;
        }
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // A new Retrofit instance is built on each call, but all of them share the one client.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
