/*
 * Static helpers that sign and verify JSON text with an MD5 signer keyed by a secret, and that
 * make random nonces.
 */
package app.services;

import java.util.UUID;

public class SignUtils {

    public static boolean verifySign(String secret, String json, String sign) {
        return new Md5Signer(secret).verify(sign, json);
    }

    public static String sign(String json, String secret) {
        return new Md5Signer(secret).digest(json);
    }

    /**
     * A UUID without hyphens is 32 hex characters, and the first 20 are kept.
     */
    public static String generateNonce() {
        String uuid = UUID.randomUUID().toString().replaceAll("-","");
        return uuid.substring(0, 20);
    }

    public static void main(String[] args) {
        String secrey = "YOUR_SIGN_SECRET";
        String json = "111111";
        String sign = sign(json, secrey);
        System.out.println(sign);
    }
}
