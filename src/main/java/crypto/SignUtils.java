/*
 * Computes the MD5 digest of a string and returns it as lowercase hexadecimal.
 */
package crypto;

import java.security.MessageDigest;


public class SignUtils {

    public final static Class<?> SELF_CLASS = SignUtils.class;

    /**
     * md5加密
     *
     * @param input 待加密数据
     * @return 加密后的数据
     */
    public static String md5(String input) {
        byte[] bytInput = input.getBytes();
        String output = "";
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception ignore) {
            // If MD5 is unavailable, the result is the empty string rather than an exception.
            return output;
        }
        md5.update(bytInput);
        byte[] digest = md5.digest();
        StringBuilder builder = new StringBuilder();
        String itemHex;
        for (byte item : digest) {
            itemHex = Integer.toHexString(0xff & item);
            // Pads single-digit bytes, so 0x0a becomes "0a". This keeps the 16-byte digest at 32
            // characters.
            itemHex = itemHex.length() < 2 ? "0" + itemHex : itemHex;
            builder.append(itemHex);
        }
        output = builder.toString();
        return output;
    }
}
