package app.ui;

/** A value that its type cannot encode (ValueEncoder.encode). */
public class EncodingException extends Exception {

    /**
     * Carries only a message, with no cause attached.
     */
    public EncodingException(String message) {
        super(message);
    }
}
