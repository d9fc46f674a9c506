package app.library.core.http;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.http.RetrofitClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET of the card-BIN check: the reply text goes to onSendSuccess, a failed call to onFailure, both
 * on the main thread. The system property "agriculture.server", when set, takes the place of the
 * check's host, as for the app's other requests.
 */
public class CardBinRequest {

    public interface Callback {
        void onSendSuccess(String result);

        void onFailure(String message);
    }

    public static void request(String url, Callback callback) {
        String server = System.getProperty("agriculture.server");
        // url must be a full http or https URL, or HttpUrl.get throws. The same holds for the
        // property's value.
        HttpUrl httpUrl = HttpUrl.get(url);
        if (server != null && !server.isEmpty()) {
            HttpUrl host = HttpUrl.get(server);
            // Only the scheme, host and port change; the path and query stay. With no port in the
            // property, the scheme's default port is used.
            httpUrl = httpUrl.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
        }
        // Both results go through this handler, so the callback always runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        RetrofitClient.getClient().newCall(new Request.Builder().url(httpUrl).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> callback.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here on OkHttp's thread, because string() blocks and may throw.
                // A missing body passes "".
                String body = response.body() != null ? response.body().string() : "";
                // A non-2xx reply still reaches the callback, as onFailure with the reply text.
                boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (ok) {
                        callback.onSendSuccess(body);
                    } else {
                        callback.onFailure(body);
                    }
                });
            }
        });
    }
}
