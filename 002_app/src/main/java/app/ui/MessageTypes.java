package app.ui;

/**
 * The types of the binary messages (Message): a text, and a flag of two bytes.
 */
public final class MessageTypes {

    /**
     * Keep the two codes distinct: each names one message type.
     */
    public static final int TEXT = 1;

    public static final int FLAG_MESSAGE = 2;

    private MessageTypes() {
    }
}
