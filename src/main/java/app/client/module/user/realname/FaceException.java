package app.client.module.user.realname;

/**
 * A face capture result that can't be used: the service's error, or a result that can't be read.
 */
public class FaceException extends Exception {
    /**
     * Either the service's err_code or FaceResultParser.ERROR_PARSE.
     */
    public final int errorCode;

    public FaceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
