package app.ui;

/**
 * Whether an XML schema element or attribute is qualified. The code of each constant, read through
 * {@code value}, is what the model stores.
 */
public final class FormConstants {

    public static final FormConstants DEFAULT = new FormConstants(0);

    public final int value;

    private FormConstants(int value) {
        this.value = value;
    }
}
