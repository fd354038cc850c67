package app.ui;

/** The types an entry's values are encoded with (ProtectedDataBase.getSchema). */
public class EntrySchema {

    private final BitStringType bitStringType;

    public EntrySchema(BitStringType bitStringType) {
        // Only the bit-string type is held, and it is fixed once made.
        this.bitStringType = bitStringType;
    }

    public BitStringType getBitStringType() {
        return bitStringType;
    }
}
