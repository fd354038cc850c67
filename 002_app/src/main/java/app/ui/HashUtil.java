package app.ui;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The hash that WorkflowClient.login sends in place of the password: the MD5 digest of its UTF-8
 * bytes in lower-case hexadecimal.
 */
final class HashUtil {

    private HashUtil() {
    }

    static String hash(String text) {
        try {
            // MD5 and UTF-8 are always present on the Java platform, so neither catch below is
            // expected to run.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Two hex digits per byte, high nibble first; the mask drops the sign bits, so
                // byte 0xA3 gives "a3".
                hex.append(Character.forDigit((digest[i] >> 4) & 0xf, 16));
                hex.append(Character.forDigit(digest[i] & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
