package app.ui;

/**
 * Writes the code that belongs to a kind (KindCodeWriter).
 */
public interface KindCodeHandler {

    /**
     * Called with the kind's number as given; what it means is up to the handler.
     */
    void writeKindCode(CodeWriter writer, int kindCode);
}
