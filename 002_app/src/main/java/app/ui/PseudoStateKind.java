package app.ui;

/**
 * The kind of a pseudo state; a history state is by default a shallow history. The code of each
 * constant, read through {@code value}, is what the model stores.
 */
public final class PseudoStateKind {

    /**
     * The model stores code 1 for this kind; changing the number changes what stored models read
     * as.
     */
    public static final PseudoStateKind HISTORY_DEFAULT = new PseudoStateKind(1);

    public final int value;

    private PseudoStateKind(int value) {
        this.value = value;
    }
}
