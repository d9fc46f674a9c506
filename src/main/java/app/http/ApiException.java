/*
 * Checked exception carrying an integer result code; setCode changes that code and returns the
 * exception, so it can be chained.
 */
package app.http;

/**
 * <p>http异常</p>
 *
 */
public class ApiException extends Exception {

    public int code;

    /**
     * Without a message, getMessage returns null.
     */
    public ApiException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public ApiException setCode(int code) {
        this.code = code;
        return this;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

}
