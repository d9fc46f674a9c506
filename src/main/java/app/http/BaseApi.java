package app.http;

import d.g.b.q;

import f.a.k_2;
import f.a.m.a_2;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <p>BaseApi</p>
 *
 */
public abstract class BaseApi {

    /**
     * Both overloads send the text as an application/json body in UTF-8. The map keys and values
     * are passed on as they are.
     */
    public RequestBody toRequestBody(HashMap<String, Object> param) {
        String json = new q().a(param);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    public RequestBody toRequestBody(Object object) {
        String json = new q().a(object);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }


    /**
     * 执行请求
     */
    public <T> void subscribe(k_2<T> observable, f.a.o.c_2<T> observer) {
        // The transformer is applied before the observer is attached.
        observable.a(SchedulerTransformer.applySchedulers(a_2.b())).e(observer);
    }

}
