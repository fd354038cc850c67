package app.ui;

/** Bits of a flag word (AssociationEndAttributes: 1 static, 16 read-only). */
public final class Flags {

    private Flags() {
    }

    public static boolean isSet(int flags, int bit) {
        // bit may hold several bits: true where any is set. Example: isSet(17, 16) is true.
        return (flags & bit) != 0;
    }
}
