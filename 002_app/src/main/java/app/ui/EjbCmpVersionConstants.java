package app.ui;

/**
 * The container-managed persistence version of an entity bean. The code of each constant, read
 * through {@code value}, is what the model stores.
 */
public final class EjbCmpVersionConstants {

    /**
     * The only instance. Its value, 2, is the code the model stores.
     */
    public static final EjbCmpVersionConstants CMP_2_X = new EjbCmpVersionConstants(2);

    public final int value;

    /**
     * Private, so no other constant can be made outside this class.
     */
    private EjbCmpVersionConstants(int value) {
        this.value = value;
    }
}
