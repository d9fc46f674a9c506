/*
 * Generic reply envelope whose fields are filled by the Gson converter. Code 0 means success.
 */
package app.http;

import java.io.Serializable;

/**
 * <p>Http请求响应: code 0 = ok, msg, data</p>
 *
 */
public class ApiResponse<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
