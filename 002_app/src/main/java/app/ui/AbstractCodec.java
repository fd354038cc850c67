package app.ui;

/**
 * Copies an object's state into its data form (encode) and back (decode); subclasses copy their
 * own fields after the base has checked that both sides are given.
 */
public abstract class AbstractCodec {

    /**
     * Subclasses call this first, so a null on either side fails before any field is copied.
     */
    public void encode(Object item, Object out) {
        check(item, out);
    }

    public void decode(Object in, Object item) {
        check(in, item);
    }

    private static void check(Object from, Object to) {
        if (from == null || to == null) {
            throw new IllegalArgumentException("nothing to copy from or to");
        }
    }
}
