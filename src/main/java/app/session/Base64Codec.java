package app.session;

import java.io.UnsupportedEncodingException;

/**
 * 功能：Base64编码和解码
 */
public final class Base64Codec {

    public static final int BYTE_BITS              = 8;
    public static final int BITS_PER_BYTE_GROUP    = 24;
    public static final int NIBBLE_SHIFT           = 16;
    public static final int GROUP_SIZE_CHARS             = 4;
    public static final int SIGN_MASK   =-0x80; 
    public static final int ASCII_LIMIT = 0x80;
    public static final int ENCODE_TABLE_SIZE      = 64;

    public static char PAD_CHAR = '='; 

    /**
     * Indexed by char for ASCII only; isBase64Char checks c < 128 before any lookup.
     */
    public static byte[] DECODE_TABLE = new byte[ASCII_LIMIT];
    public static char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

    static {
        int pos = 0;
        int i;
        // Fill the decode table with -1s
        for (pos = 0; pos < ASCII_LIMIT; pos++) {
            // -1 marks non-alphabet characters, padding included.
            DECODE_TABLE[pos] = -1;
        }
        // Fill capital letters
        for (pos = 'Z'; pos >= 'A'; pos--) {
            DECODE_TABLE[pos] = (byte) (pos - 'A');
        }
        // Fill small letters
        for (pos = 'z'; pos >= 'a'; pos--) {
            // Lowercase follows the 26 capitals: 'a' maps to 26 and 'z' to 51.
            DECODE_TABLE[pos] = (byte) (pos - 'a' + 26);
        }
        // Fill numbers
        for (pos = '9'; pos >= '0'; pos--) {
            // '0' maps to 52 and '9' to 61.
            DECODE_TABLE[pos] = (byte) (pos - '0' + 52);
        }
        // Fill symbols
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
        // Prepare 6 bit to char mapping (ENCODE_TABLE)
        for (pos = 0; pos <= 25; pos++) {
            ENCODE_TABLE[pos] = (char) ('A' + pos);
        }
        // This table is the inverse of DECODE_TABLE for values 0 to 63.
        for (pos = 26, i = 0; pos <= 51; pos++, i++) {
            ENCODE_TABLE[pos] = (char) ('a' + i);
        }
        for (pos = 52, i = 0; pos <= 61; pos++, i++) {
            ENCODE_TABLE[pos] = (char) ('0' + i);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Returns true if the character c is a Base64 character. To be a Base64
     * character, the following conditions must be met:
     * <ul>
     * <li>c < 128
     * <li>c is a member of DECODE_TABLE
     * </ul>
     * 
     * @param c
     *            character to test
     * @return false if this character is not a member of the Base64 character
     *         set
     */
    public static boolean isBase64Char(char c) {
        return (c < ASCII_LIMIT && DECODE_TABLE[c] != -1);
    }

    /**
     * Returns a boolean value by comparing a given character c with the Base64
     * pad character
     * 
     * @param c
     *            a character to test
     * @return true if and only if the character c is the Base64 pad char
     */
    public static boolean isPadChar(char c) {
        return (c == PAD_CHAR);
    }

    /**
     * Encodes a given byte array into a Base64 encoded string. Every three
     * input bytes are split into four 6 bit groups, each of which is mapped
     * to a character through ENCODE_TABLE. If one or two bytes remain at the
     * end, the last group is filled with zero bits and padded with PAD_CHAR.
     * 
     * @param data
     *            bytes to Base64 encode
     * @return encoded bytes in Base64, null if data is null, empty string if
     *         data length is zero
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // Output length is 4 chars for every 3 bytes, rounded up; 5 bytes give 40 bits, which is 2
        // groups, so 8 chars.
        final int inputBits = data.length * BYTE_BITS;
        if (inputBits == 0) {
            return "";
        }
        final int nr_of_extra_bits = inputBits % BITS_PER_BYTE_GROUP;
        char encoded_chars[] = new char[(inputBits / BITS_PER_BYTE_GROUP + ((nr_of_extra_bits != 0) ? 1: 0 ) ) *
                                        GROUP_SIZE_CHARS];
        int outputPos = 0;
        int inputPos = 0;
        final int groupCount = (data.length / 3);
        byte first;
        byte second;
        byte third;
        byte b01;
        byte b23;
        byte b45;
        byte b677;
        byte b8;
        for (int i = 0; i < groupCount; i++) {
            first = data[inputPos++];
            second = data[inputPos++];
            third = data[inputPos++];
            b23 = (byte) (second & 0x0F);
            b677 = (byte) (first & 0x03);
            // Java shifts bytes as sign-extended ints; the XOR clears the copied sign bits, so
            // 0xFF >> 2 gives 0x3F rather than -1.
            b01 = (byte) ((first & SIGN_MASK) == 0 ? (first >> 2) : (first >> 2) ^ 0xC0);
            b45 = (byte) ((second & SIGN_MASK) == 0 ? (second >> 4) : (second >> 4) ^ 0xF0);
            b8 = (byte) ((third & SIGN_MASK) == 0 ? (third >> 6) : (third >> 6) ^ 0xFC);
            encoded_chars[outputPos++] = ENCODE_TABLE[b01];
            // Joins the low 2 bits of the first byte with the high 4 bits of the second into one
            // 6-bit index.
            encoded_chars[outputPos++] = ENCODE_TABLE[(b677 << 4) | b45];
            encoded_chars[outputPos++] = ENCODE_TABLE[((b23 << 2) | b8)];
            encoded_chars[outputPos++] = ENCODE_TABLE[third & 0x3F];
        }
        // One leftover byte gives two characters plus two pads, and the second character keeps
        // only 2 data bits.
        if (nr_of_extra_bits == 8) {
            first = data[inputPos++];
            b677 = (byte) (first & 0x03);
            b01 = (byte) ((first & SIGN_MASK) == 0 ? (first >> 2) : (first >> 2) ^ 0xC0);
            encoded_chars[outputPos++] = ENCODE_TABLE[b01];
            encoded_chars[outputPos++] = ENCODE_TABLE[b677 << 4];
            // Assigns the same pad character to both remaining slots; the right-hand index is
            // evaluated after the increment.
            encoded_chars[outputPos++] = encoded_chars[outputPos] = PAD_CHAR;
        } else if (nr_of_extra_bits == 16) {
            first = data[inputPos++];
            second = data[inputPos++];
            b23 = (byte) (second & 0x0F);
            b677 = (byte) (first & 0x03);
            b01 = (byte) ((first & SIGN_MASK) == 0 ? (first >> 2) : (first >> 2) ^ 0xC0);
            b45 = (byte) ((second & SIGN_MASK) == 0 ? (second >> 4) : (second >> 4) ^ 0xF0);
            encoded_chars[outputPos++] = ENCODE_TABLE[b01];
            encoded_chars[outputPos++] = ENCODE_TABLE[(b45) | (b677 << 4)];
            encoded_chars[outputPos++] = ENCODE_TABLE[b23 << 2];
            encoded_chars[outputPos++] = PAD_CHAR;
        }
        return new String(encoded_chars);
    }

    /**
     * Determines whether a Base64 encoded string can be decoded properly or
     * not.
     * 
     * @param aBase64
     *            The Base64 encoded string to be validated.
     * @return True if the string can be valid in its Base64 integrity and false
     *         if not.
     */
    public static boolean isValid(String aBase64) {
        boolean valid = false;
        try {
            // Round-trips through UTF-8 text, so valid Base64 whose bytes are not valid UTF-8 can
            // still return false. A null input is caught and gives false.
            valid = aBase64.equals(encode(new String(decode(aBase64), "UTF-8").getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * 功能：解码base64数据。
     * @param Base64String base64字符串
     * @return  解码后的字节数组，格式不正确时返回null
     */
    public static byte[] decode(String Base64String) {
        byte[] result = null;
        if (Base64String == null) {
            return null;
        }
        char[] data = Base64String.toCharArray();
        // Whitespace is compacted in place inside the copy and is not counted toward the length.
        final int length = removeWhitespace(data);
        // Whitespace-free input must be a whole number of 4-character groups, or decoding returns
        // null.
        if (length % GROUP_SIZE_CHARS != 0) {
            return null;
        }
        final int index = length / GROUP_SIZE_CHARS;
        if (index == 0) {
            return new byte[0];
        }
        byte[] dest = new byte[index * 3];
        int d = 0;
        int i = 0;
        int j = 0;
        char c1;
        char c2;
        char c3;
        char c4;
        byte b1;
        byte b2;
        byte b3;
        byte b4;
        // Every group except the last must have four alphabet characters; only the last may
        // contain padding.
        for (; d < index - 1; d++) {
            c1 = data[i++];
            if (!isBase64Char(c1)) {
                return null;
            }
            c2 = data[i++];
            if (!isBase64Char(c2)) {
                return null;
            }
            c3 = data[i++];
            if (!isBase64Char(c3)) {
                return null;
            }
            c4 = data[i++];
            if (!isBase64Char(c4)) {
                return null;
            }
            b1 = DECODE_TABLE[c1];
            b2 = DECODE_TABLE[c2];
            b3 = DECODE_TABLE[c3];
            b4 = DECODE_TABLE[c4];
            dest[j++] = (byte) ((b1 << 2) | (b2 >> 4));
            // The 0x0F mask undoes sign extension; the 6-bit values are never negative, so this
            // only trims bits.
            dest[j++] = (byte) (((b2 & 0x0F) << 4) | ((b3 >> 2) & 0x0F) );
            dest[j++] = (byte) ((b3 << 6) | b4);
        }
        // 最后一组可能带有填充字符
        c1 = data[i++];
        if (isBase64Char(c1)) {
            c2 = data[i++];
            if (isBase64Char(c2)) {
                b1 = DECODE_TABLE[c1];
                b2 = DECODE_TABLE[c2];
                c3 = data[i];
                c4 = data[i + 1];
                if (isBase64Char(c3) && isBase64Char(c4)) {
                    b3 = DECODE_TABLE[c3];
                    b4 = DECODE_TABLE[c4];
                    dest[j++] = (byte) ((b1 << 2) | (b2 >> 4));
                    dest[j++] = (byte) (((b2 & 0x0F) << 4) | ((b3 >> 2) & 0x0F));
                    dest[j] = (byte) (b4 | (b3 << 6));
                    return dest;
                }
                if (isPadChar(c3) && isPadChar(c4)) {
                    // With "xx==" only 8 bits are data; the low 4 bits of the second character
                    // must be zero, or the input is rejected.
                    if ((b2 & 0x0F) != 0) {
                        return null;
                    }
                    // d equals index - 1 here, so the full groups fill exactly d * 3 bytes and j
                    // points just past them.
                    byte[] trimmed = new byte[d * 3 + 1];
                    System.arraycopy(dest, 0, trimmed, 0, d * 3);
                    trimmed[j] = (byte) ((b1 << 2) | (b2 >> 4));
                    return trimmed;
                }
                if (!isPadChar(c3) && isPadChar(c4)) {
                    b3 = DECODE_TABLE[c3];
                    // With "xxx=" the low 2 bits of the third character must be zero.
                    if ((b3 & 0x03) != 0) {
                        return null;
                    }
                    result = new byte[d * 3 + 2];
                    System.arraycopy(dest, 0, result, 0, d * 3);
                    result[j] = (byte) ((b1 << 2) | (b2 >> 4));
                    result[j + 1] = (byte) (((b3 >> 2) & 0x0F) | ((b2 & 0x0F) << 4));
                }
            }
        }
        // Null when the last group mixes padding in any other way, such as "x===" or "=xxx".
        return result;
    }

    /**
     * removes(in place) non meaningful whitespaces from given character array
     * 
     * @param data
     *            characters to remove the whitespaces
     * @return number of characters left in the array (scanning starts from
     *         zero-index)
     */
    public static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        // Counter for counting non whitespace characters
        int newSize = 0;

        // Characters are moved down over whitespace, so only the first newSize entries are
        // meaningful afterward.
        int len = data.length;

        // For every character in data array
        for (int i = 0; i < len; i++) {
            // If the current character is not a whitespace character
            if (!isWhitespace(data[i])) {
                // If the current whitespace count is not zero
                if (newSize != i) {
                    // Overwrite current character with
                    // the one according to newSize value (and increment newSize)
                    data[newSize++] = data[i];
                }
                // If current whitespace count is zero
                // nothing special but increment newSize value
                else {
                    newSize++;
                }
            }
        }
        // returning the number of non whitespace characters in the array
        return newSize;
    }

    public static void main(String[] args) throws UnsupportedEncodingException {
    }

    /**
     * Returns true if the char c is a whitespace character, false if not
     * 
     * @param c
     *            char to test
     * @return true if the char c is a whitespace character, false if not
     */
    public static boolean isWhitespace(char c) {
        return (c == ' ' || c == '\r' || c == '\n' || c == '\t');
    }
}
