package app.ui;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Helpers on file contents. */
public final class IOUtil {

    private IOUtil() {
    }

    /** The MD5 digest of the text (its UTF-8 bytes), as 32 lower-case hex digits. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255 so that -1 prints "ff", not
                // "ffffffff"; %02x pads, so 10 becomes "0a".
                hex.append(String.format("%02x", Integer.valueOf(b & 0xff)));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }

    /** The text with its line ends made "\n" (Windows and old Mac ends), so that texts compare by their lines. */
    public static String normalize(String text) {
        // "\r\n" must go first: replacing '\r' first would turn each Windows line end into two.
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }

    /** The stream's text, read to its end as UTF-8. */
    public static String readText(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0;) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), "UTF-8");
    }
}
