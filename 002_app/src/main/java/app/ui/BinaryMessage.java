package app.ui;

/**
 * A message whose bytes are kept in a buffer of its own: it encodes to that buffer.
 */
public abstract class BinaryMessage extends Message {

    protected BinaryMessage(int type) {
        super(type);
    }

    /** The buffer of the message's bytes. */
    public abstract byte[] getBuffer();

    /**
     * encode returns whatever getBuffer returns, so the subclass decides whether callers share its
     * array.
     */
    public byte[] encode() {
        return getBuffer();
    }
}
