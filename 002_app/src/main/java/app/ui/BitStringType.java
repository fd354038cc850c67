package app.ui;

/** The type of an entry's encoded strings, known by its tag (EntrySchema.getBitStringType). */
public class BitStringType {

    private final int tag;

    /**
     * The tag is kept as given; equals is not overridden, so two types with one tag are different
     * objects.
     */
    public BitStringType(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
