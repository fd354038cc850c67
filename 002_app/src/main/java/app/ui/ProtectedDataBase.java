package app.ui;

/**
 * A binary entry of protected data over its handle (ProtectedDataEntry): its content is its
 * header followed by what the kind of entry adds (buildContent).
 */
public abstract class ProtectedDataBase {

    private final EntryHandle handle;

    protected ProtectedDataBase(EntryHandle handle) {
        this.handle = handle;
    }

    public Object getSource() {
        return handle.getSource();
    }

    public EntrySchema getSchema() {
        return handle.getSchema();
    }

    public String getOptionName() {
        return handle.getOptionName();
    }

    /** A copy of the handle's header, so an entry may change its bytes. */
    protected byte[] getEncodedHeader() {
        // Cloned so that a subclass writing into the returned array leaves the handle's header
        // unchanged.
        return handle.getHeader().clone();
    }

    /** The entry's bytes. */
    public byte[] getContent() {
        // Built anew on each call; nothing is cached.
        return buildContent();
    }

    protected abstract byte[] buildContent();
}
