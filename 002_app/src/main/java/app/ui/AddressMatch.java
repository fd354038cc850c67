package app.ui;

/**
 * What an AddressSearch found in one index: the element's address, or, without one, the id of the
 * sub-index the search goes on in (none: the search ends there).
 */
public class AddressMatch {

    public final FileLocator address;
    /**
     * Read only when address is null, and null here as well ends the search at that index.
     */
    public final String nextIndexId;

    public AddressMatch(FileLocator address, String nextIndexId) {
        this.address = address;
        this.nextIndexId = nextIndexId;
    }
}
