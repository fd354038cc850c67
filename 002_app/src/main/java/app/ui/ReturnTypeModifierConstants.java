package app.ui;

/**
 * The modifier of an operation's C++ return type. The code of each constant, read through {@code
 * value}, is what the model stores.
 */
public final class ReturnTypeModifierConstants {

    public static final ReturnTypeModifierConstants NONE = new ReturnTypeModifierConstants(0);

    public final int value;

    /**
     * The constructor is private, so the constants declared here are the only instances.
     */
    private ReturnTypeModifierConstants(int value) {
        this.value = value;
    }
}
