package app.ui;

/**
 * A binary message of a type (MessageTypes) that encodes itself into the bytes that are sent.
 */
public abstract class Message {

    private final int type;

    /**
     * The type is fixed here, and subclasses pass their own type to this constructor.
     */
    protected Message(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The bytes of the message. */
    public abstract byte[] encode();
}
