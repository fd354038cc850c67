package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Holds the input field of an editor, the field a TextChangeSink shows a new name in.
 */
public class EditorHolder extends JPanel {

    private final JTextField input = new JTextField();

    public EditorHolder() {
        super(new BorderLayout());
        add(input, BorderLayout.CENTER);
    }

    public JTextField getInput() {
        return input;
    }

    /**
     * The same field getInput() returns; a null holder throws NullPointerException.
     */
    static JTextField getInput(EditorHolder holder) {
        return holder.input;
    }
}
