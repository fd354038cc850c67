package app.ui;

/**
 * A link found in a text (WordLinkParser): the address it names, where it starts and ends in the
 * text (both inclusive), and whether it refers outside the text's own element.
 */
public class AddressRange {

    public final boolean external;
    public final String address;
    public final int start;
    /**
     * Inclusive, so the link is end - start + 1 characters long, and a substring of it ends at end
     * + 1.
     */
    public final int end;

    public AddressRange(boolean external, String address, int start, int end) {
        this.external = external;
        this.address = address;
        this.start = start;
        this.end = end;
    }
}
