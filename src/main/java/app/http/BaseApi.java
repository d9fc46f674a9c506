/*
 * Base for API classes. It turns a map or any object into a JSON request body with Gson. It
 * subscribes observables so the work runs on the io scheduler while results reach the observer on
 * the Android main thread. execute and request both just call subscribe.
 */
package app.http;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <p>BaseApi</p>
 *
 */
public abstract class BaseApi {

    public RequestBody toRequestBody(HashMap<String, Object> param) {
        // A new Gson instance is made on every call.
        String json = new Gson().toJson(param);
        // OkHttp encodes the JSON string with the charset declared in the media type, here UTF-8.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    public RequestBody toRequestBody(Object object) {
        String json = new Gson().toJson(object);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }


    /**
     * 执行请求
     */
    public <T> void subscribe(Observable<T> observable, DisposableObserver<T> observer) {
        // The observer becomes the subscriber, so callers keep that reference to dispose the
        // request.
        observable.compose(SchedulerTransformer.applySchedulers(Schedulers.io())).subscribe(observer);
    }

    public <T> void execute(Observable<T> observable, DisposableObserver<T> observer) {
        subscribe(observable, observer);
    }

    public <T> void request(Observable<T> observable, DisposableObserver<T> observer) {
        subscribe(observable, observer);
    }

}
