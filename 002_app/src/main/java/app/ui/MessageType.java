package app.ui;

/** The title of the program's messages. */
public final class MessageType {

    /**
     * Read once, when the class is first used.
     */
    public static final String DEFAULT_TITLE = ProductInfo.productName;

    private MessageType() {
    }
}
