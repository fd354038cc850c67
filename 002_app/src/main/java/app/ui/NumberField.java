package app.ui;

import javax.swing.JTextField;

/**
 * A text field for a number that the up and down keys raise and lower by one (not below 0).
 */
public class NumberField extends JTextField {

    public NumberField(int columns) {
        super(columns);
        addKeyListener(new SpinnerKeyAdapter(this));
    }

    /** The number shown, or the fallback where the text is not a number. */
    public double getNumber(double fallback) {
        try {
            // Spaces around the text are trimmed, and forms such as "1e3" also parse (as 1000).
            return Double.parseDouble(getText().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
