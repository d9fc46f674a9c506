/*
 * Serializable response holder with a result code and message; both setters return this so they
 * can be chained.
 */
package app.http;

import java.io.Serializable;

/**
 * <p>Http请求响应参数</p>
 *
 */
public class ApiResult implements Serializable {

    public int code;// code码
    public String message;// 结果信息

    public int getCode() {
        return code;
    }

    public ApiResult setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ApiResult setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String toString() {
        // The text is labelled HttpNoResult and prints message under the key msg.
        return "HttpNoResult{" +
                "code=" + code +
                ", msg='" + message + '\'' +
                '}';
    }
}
