package app.ui;

/**
 * An id an XMI file gives an element ("xmi.id") or names it by ("xmi.idref"); null where the
 * record has none.
 */
public final class XmiId {

    private final String id;

    public XmiId(String id) {
        this.id = id;
    }

    public String toString() {
        // Gives the id as it was read, so it is null where the record has none.
        return id;
    }
}
