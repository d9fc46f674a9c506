package app.client.module.user.realname;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the face capture's result JSON: {"err_code", "err_msg"} on a service error, else
 * {"score", "verify_status", "risk_level", "dec_image"} (the image is read by the screen itself).
 */
public class FaceResultParser {

    /** The result JSON can't be read. */
    public static final int ERROR_PARSE = 1001;

    /**
     * @return null when there is no result to show
     */
    public FaceResult parse(String resultJson) throws FaceException {
        if (TextUtils.isEmpty(resultJson)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(resultJson);
            // A missing err_code reads as 0 and counts as success.
            int errCode = json.optInt("err_code");
            if (errCode != 0) {
                throw new FaceException(errCode, json.optString("err_msg"));
            }
            // score is required: getDouble throws when it is missing or not a number, and that
            // becomes ERROR_PARSE. A missing verify_status reads as 0 and a missing risk_level as
            // "".
            return new FaceResult((float) json.getDouble("score"), json.optInt("verify_status"),
                    json.optString("risk_level"));
        } catch (JSONException e) {
            throw new FaceException(ERROR_PARSE, e.getMessage());
        }
    }
}
