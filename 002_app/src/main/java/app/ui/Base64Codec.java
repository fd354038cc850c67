package app.ui;

/** Base64 text of bytes, as the teamwork server takes passwords (ResetPasswordCommand). */
final class Base64Codec {

    private Base64Codec() {
    }

    static String encode(byte[] bytes) {
        // The standard alphabet with padding and no line breaks: three bytes give four characters.
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }
}
