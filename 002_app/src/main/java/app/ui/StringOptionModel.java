package app.ui;

/**
 * A text option of a model, as an options panel edits it: the text shown, and the text taken,
 * through the model's getter and setter that the subclass names.
 */
public abstract class StringOptionModel {

    protected abstract String getDefaultSchema();

    protected abstract void setDefaultSchema(String value);

    /** The option's text; empty where it has none. */
    public String getText() {
        String value = getDefaultSchema();
        return value == null ? "" : value;
    }

    /** Takes the text (trimmed; empty for none) where it differs from the option's. */
    public void setText(String text) {
        String value = text == null ? "" : text.trim();
        // Compared with getText, so null and empty count as the same, and an unchanged text never
        // reaches the setter.
        if (!value.equals(getText())) {
            setDefaultSchema(value);
        }
    }
}
