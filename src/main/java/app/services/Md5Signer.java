/*
 * Signs text by appending the secret in braces, hashing the result with MessageDigest (MD5 unless
 * another algorithm is given) and rendering the bytes as lowercase hex. verify recomputes that
 * digest and compares it with a given signature.
 */
package app.services;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Signer {
    public static final String DEFAULT_ALGORITHM = "MD5";
    public String algorithm;
    public Object secret;
    public static final String hexDigits[] = { "0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    public Md5Signer(Object secret) {
        this(secret, DEFAULT_ALGORITHM);
    }

    public Md5Signer(Object secret, String algorithm) {
        this.secret = secret;
        this.algorithm = algorithm;
    }

    // 拼接原文和 {secret}
    private String mergeSecret(String json) {
        String tmp = json == null ? "" : json;
        // For example, json "abc" with secret "k" becomes "abc{k}". A null json counts as empty,
        // and a null or empty-string secret adds nothing.
        if(this.secret != null && !"".equals(secret)) {
            tmp += "{" + this.secret.toString() + "}";
        }
        return tmp;
    }

    public String digest(String json) {
        String s = null;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(algorithm);
            byte[] bt = md.digest(mergeSecret(json).getBytes(StandardCharsets.UTF_8));
            s = toHex(bt);
        } catch (Exception e) {
        }
        // Returns null when the algorithm is unavailable or hashing fails, because the exception
        // is swallowed.
        return s;
    }

    public boolean verify(String sign, String json) {
        String s = digest(json);
        if (s == null) {
            return false;
        }
        // A null sign becomes the text "null". MessageDigest.isEqual compares the byte arrays
        // without stopping at the first difference.
        return MessageDigest.isEqual((sign + "").getBytes(StandardCharsets.UTF_8),
                s.getBytes(StandardCharsets.UTF_8));
    }

    private String toHex(byte[] digest) {
        StringBuilder builder = new StringBuilder();
        for (byte debyte : digest) {
            builder.append(byteToHex(debyte));
        }
        return builder.toString();
    }

    /**
     * 二进制转十六进制
     */
    public static String byteToHex(byte b) {
        int ret = b;
        // Shifts a signed byte into the range 0 to 255. For example, -1 becomes 255, which gives m
        // 15, n 15 and the output "ff".
        if (ret < 0) {
            ret += 256;
        }
        int m = ret / 16;
        int n = ret % 16;
        return hexDigits[m] + hexDigits[n];
    }

    public static void main(String[] args) {
    }
}
