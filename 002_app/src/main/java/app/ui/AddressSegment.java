package app.ui;

/**
 * One segment of a model address (AddressCodec.parseSegments): its name and the separator before
 * it ("/" for the first, which starts from the index's root).
 */
public class AddressSegment {

    public final String name;
    /**
     * The separator placed before this segment; both fields are kept exactly as given, with no
     * null check.
     */
    public final String separator;

    public AddressSegment(String name, String separator) {
        this.name = name;
        this.separator = separator;
    }
}
