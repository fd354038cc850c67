package app.ui;

/**
 * The block setting of an XML schema element or type. The code of each constant, read through
 * {@code value}, is what the model stores.
 */
public final class BlockConstants {

    public static final BlockConstants DEFAULT = new BlockConstants(0);

    public final int value;

    private BlockConstants(int value) {
        this.value = value;
    }
}
