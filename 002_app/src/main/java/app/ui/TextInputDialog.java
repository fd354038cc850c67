package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Asks the user for a line of text in a modal dialog over a component.
 */
public final class TextInputDialog {

    private TextInputDialog() {
    }

    /** The text typed, starting from the text given; null when the dialog is cancelled. */
    public static String prompt(Component parent, String initialText) {
        // Blocks until the dialog closes, so it is called on the event thread like any Swing
        // dialog.
        return JOptionPane.showInputDialog(parent, null, initialText);
    }
}
