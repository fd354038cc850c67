package app.ui;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A named entry of a Storage: its data is read and written through streams (DataEntry keeps it in
 * memory).
 */
public abstract class StorageEntry {

    private final Storage storage;
    private final String name;

    protected StorageEntry(Storage storage, String name) {
        this.storage = storage;
        this.name = name;
        // The entry joins before a subclass constructor runs, so the storage may list an entry
        // that is not fully built yet. A null storage leaves the entry on its own.
        if (storage != null) {
            storage.addEntry(this);
        }
    }

    public Storage getStorage() {
        return storage;
    }

    public String getName() {
        return name;
    }

    /** Brings the entry back to its first state. */
    protected abstract void reset();

    public abstract InputStream openInputStream() throws Exception;

    /** A stream that writes the entry's data: in place of what it held, or after it. */
    public abstract OutputStream openOutputStream(boolean overwrite) throws Exception;

    public abstract long getSize();

    public abstract void setLength(long length);
}
