package app.ui;

/**
 * The modifier of a C++ type (none, pointer, reference ...). The code of each constant, read
 * through {@code value}, is what the model stores.
 */
public final class TypeModifierConstants {

    /**
     * The constructor is private, so the constants declared here are the only instances; NONE has
     * code 0.
     */
    public static final TypeModifierConstants NONE = new TypeModifierConstants(0);

    public final int value;

    private TypeModifierConstants(int value) {
        this.value = value;
    }
}
