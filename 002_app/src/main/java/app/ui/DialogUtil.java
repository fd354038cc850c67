package app.ui;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import p.dialogs.Dialogs;

/**
 * The modeler's dialog helpers: the shared dialog facade (p.dialogs.Dialogs, whose methods it
 * takes over) under the shorter names the modeler's code calls.
 */
public class DialogUtil extends Dialogs {

    public static void showMessage(Component parent, Object message) {
        // showMessageDialog is inherited through Dialogs.
        showMessageDialog(parent, message);
    }

    public static void showMessage(Component parent, Object message, String title, int messageType) {
        showMessageDialog(parent, message, title, messageType);
    }

    /** Shows the view (a component) in a message dialog of the title and message type. */
    public static void addView(Component parent, javax.swing.JComponent view, String title, int messageType) {
        showMessageDialog(parent, view, title, messageType);
    }

    public static void showWarning(Component parent, String message) {
        // Warnings and errors are titled with the product name, not a caller's title.
        showMessageDialog(parent, message, ProductInfo.productName, JOptionPane.WARNING_MESSAGE);
    }

    public static void showError(Component parent, String message) {
        showMessageDialog(parent, message, ProductInfo.productName, JOptionPane.ERROR_MESSAGE);
    }

    public static void showDialog(Component parent, Object content, String title, int messageType) {
        showMessageDialog(parent, content, title, messageType);
    }

    public static void showDialog(Component parent, Object content, String title, int messageType, Icon icon) {
        showMessageDialog(parent, content, title, messageType, icon);
    }

    /** Asks the question of the message with the options of the type; the index of the one chosen. */
    public static int showOptionDialog(Component parent, MessageBody message, String title, int optionType,
            int messageType) {
        // Passes to showConfirm, so the answer is the confirm dialog's option value, -1 where the
        // window is closed.
        return showConfirm(parent, message, title, optionType, messageType);
    }

    public static int showOptions(Component parent, MessageBody message, String title, int optionType,
            int messageType) {
        // Same as showOptionDialog with a MessageBody.
        return showOptionDialog(parent, message, title, optionType, messageType);
    }

    public static int showConfirm(Component parent, Object message, String title, int optionType) {
        return showConfirmDialog(parent, message, title, optionType);
    }

    public static int showConfirm(Component parent, Object message, String title, int optionType,
            int messageType) {
        return showConfirmDialog(parent, message, title, optionType, messageType);
    }

    /** Asks with the message and the options given; the index of the one chosen (-1 when closed). */
    public static int showOptionDialog(Component parent, Object message, String title, int optionType,
            int messageType, Icon icon, Object[] options, Object initialValue) {
        // Fully qualified, so the call is JOptionPane's and not an overload of this class or of
        // Dialogs.
        return javax.swing.JOptionPane.showOptionDialog(parent, message, title, optionType, messageType, icon,
                options, initialValue);
    }
}
