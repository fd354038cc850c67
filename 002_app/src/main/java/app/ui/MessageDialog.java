package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/** A message shown to the user over a window, of a JOptionPane message type (2 a warning). */
public class MessageDialog {

    public void show(Component parent, String message, String title, int type, boolean modeless) {
        // Blocks until the user closes the dialog, as JOptionPane does.
        JOptionPane.showMessageDialog(parent, message, title, type);
    }
}
