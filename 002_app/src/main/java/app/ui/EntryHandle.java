package app.ui;

/**
 * An open entry of protected data (ProtectedDataBase): its source, the schema its values are
 * encoded with, its option name and its encoded header.
 */
public class EntryHandle {

    private final Object source;

    private final EntrySchema schema;

    private final String optionName;

    /**
     * The array is kept as given, not copied, so any change to it shows through getHeader.
     */
    private final byte[] header;

    /**
     * All four values are fixed once the handle is made.
     */
    public EntryHandle(Object source, EntrySchema schema, String optionName, byte[] header) {
        this.source = source;
        this.schema = schema;
        this.optionName = optionName;
        this.header = header;
    }

    public Object getSource() {
        return source;
    }

    public EntrySchema getSchema() {
        return schema;
    }

    public String getOptionName() {
        return optionName;
    }

    public byte[] getHeader() {
        return header;
    }
}
