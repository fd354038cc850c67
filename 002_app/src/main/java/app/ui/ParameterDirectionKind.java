package app.ui;

/**
 * The direction of a parameter; by default, in. The code of each constant, read through {@code
 * value}, is what the model stores.
 */
public final class ParameterDirectionKind {

    /**
     * The only instance; its code 0 is what the model stores for in.
     */
    public static final ParameterDirectionKind PARAMETER_DEFAULT = new ParameterDirectionKind(0);

    public final int value;

    private ParameterDirectionKind(int value) {
        this.value = value;
    }
}
