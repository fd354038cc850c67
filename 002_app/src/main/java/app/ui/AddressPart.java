package app.ui;

/**
 * One id of an address (AddressCodec.split) with the separator that comes before it in the
 * address; the first part has none ("").
 */
public class AddressPart {

    public final String id;
    /**
     * Empty for the first part. Each separator followed by its id, joined in order, rebuilds the
     * address.
     */
    public final String separator;

    public AddressPart(String id, String separator) {
        this.id = id;
        this.separator = separator;
    }
}
