package app.ui;

/**
 * Names a model element by its address: the ids from its top-level model down, joined with ':'.
 * A node stores a reference to an element it does not own as a locator.
 */
public class FileLocator {

    private final String path;

    public FileLocator(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getAddress() {
        return path;
    }

    /** The id of the element itself, the last segment of the address. */
    public String getId() {
        int colon = path.lastIndexOf(':');
        // Without ':' the whole address is the id: "m:p:c" gives "c", "m" gives "m".
        return colon < 0 ? path : path.substring(colon + 1);
    }

    /** The id of the top-level model the element belongs to, the first segment. */
    public String getModelName() {
        int colon = path.indexOf(':');
        // "m:p:c" gives "m".
        return colon < 0 ? path : path.substring(0, colon);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only where the full address text is the same.
        return other instanceof FileLocator && ((FileLocator) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        // Hashes the same address text equals compares.
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }

    /** The name of the element it locates: its id, the last segment of the address. */
    public String getName() {
        return getId();
    }

    /** The ids of the address, from the top-level model down to the element. */
    public String[] getIdPath() {
        return AddressCodec.splitPrefixes(path);
    }
}
