package app.ui;

import java.awt.BorderLayout;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;

/**
 * EditorProvider's editor of an integer or decimal property: a field that shows and reads numbers
 * in the format given (EditorProvider: no decimals for integers, all of them for decimals).
 */
public class NumberPropertyEditor extends PropertyEditor {

    private static final long serialVersionUID = 1L;

    private final EditorProvider provider;

    private final NumberFormat format;

    private final JFormattedTextField field;

    public NumberPropertyEditor(EditorProvider provider, NumberFormat format) {
        this.provider = provider;
        this.format = format;
        // The field both shows and parses numbers through the same format that getFormat returns.
        this.field = new JFormattedTextField(format);
        add(field, BorderLayout.CENTER);
    }

    public NumberFormat getFormat() {
        return format;
    }

    /** Shows the number as the editor's format writes it. */
    public void setNumber(Number value) {
        // Only the displayed text is rounded to the format's places; the value set is kept as
        // given.
        field.setValue(value);
    }

    public String getText() {
        // Returns the raw text, which may differ from the value the field last committed.
        return field.getText();
    }
}
