package app.ui;

/**
 * The signature of a kind of file: the bytes a file of the kind starts with, and its kind
 * ({@link SignatureTypes}).
 */
public abstract class SignatureProviderBase {

    private final int type;

    protected SignatureProviderBase(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The bytes a file of the kind starts with. */
    public abstract byte[] getSignature();
}
