package app.ui;

/**
 * The function specifier of a C++ operation (none, inline, virtual, explicit). The code of each
 * constant, read through {@code value}, is what the model stores.
 */
public final class FunctionSpecifierConstants {

    public static final FunctionSpecifierConstants NONE = new FunctionSpecifierConstants(0);

    public final int value;

    /**
     * The constructor is private, so only the constants declared here exist.
     */
    private FunctionSpecifierConstants(int value) {
        this.value = value;
    }
}
