package p.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * The option pane of <code>Dialogs</code>: its confirm, input, message and option dialogs are
 * those of <code>JOptionPane</code>, with an <code>OptionPaneKeyListener</code> on their buttons,
 * so that a single letter picks a button (O, C, Y, N). The internal-frame dialogs are
 * <code>JOptionPane</code>'s own.
 */
public class OptionPane extends JOptionPane {

    /**
     * Same arguments as JOptionPane's constructor, with message type before option type.
     */
    public OptionPane(Object message, int messageType, int optionType, Icon icon, Object[] options,
            Object initialValue) {
        super(message, messageType, optionType, icon, options, initialValue);
    }

    public JDialog createDialog(Component parentComponent, String title) throws HeadlessException {
        JDialog dialog = super.createDialog(parentComponent, title);
        // Only buttons present when the dialog is built get the listener; buttons added later get
        // none.
        addKeyListener(this, new OptionPaneKeyListener(this));
        return dialog;
    }

    private static void addKeyListener(Container container, KeyListener listener) {
        // Walks the whole tree, since the buttons lie in nested panels. Buttons are containers
        // too, so their children are searched as well.
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof AbstractButton) {
                children[i].addKeyListener(listener);
            }
            if (children[i] instanceof Container) {
                addKeyListener((Container) children[i], listener);
            }
        }
    }

    private static void show(OptionPane pane, Component parentComponent, String title) {
        // The dialog is modal, so setVisible blocks until the user answers or closes it. dispose
        // then frees the window.
        JDialog dialog = pane.createDialog(parentComponent, title);
        // Called before showing, so the initial value's button has focus when the dialog opens.
        pane.selectInitialValue();
        dialog.setVisible(true);
        dialog.dispose();
    }

    /**
     * Returns the index of the chosen option, the chosen <code>*_OPTION</code> value when there are
     * no options, or <code>CLOSED_OPTION</code> when the dialog was closed.
     */
    public static int showOptionDialog(Component parentComponent, Object message, String title,
            int optionType, int messageType, Icon icon, Object[] options, Object initialValue)
            throws HeadlessException {
        OptionPane pane = new OptionPane(message, messageType, optionType, icon, options, initialValue);
        pane.setInitialValue(initialValue);
        show(pane, parentComponent, title);
        Object value = pane.getValue();
        // Without options the value is the pressed *_OPTION as an Integer. Closing the window
        // leaves no Integer, which becomes CLOSED_OPTION.
        if (options == null) {
            return value instanceof Integer ? ((Integer) value).intValue() : CLOSED_OPTION;
        }
        // With options the index is found by equals. E.g. options {"Save", "Discard"} with Discard
        // pressed give 1. A null value or an unknown one gives CLOSED_OPTION.
        for (int i = 0; value != null && i < options.length; i++) {
            if (options[i].equals(value)) {
                return i;
            }
        }
        return CLOSED_OPTION;
    }

    /**
     * Returns the value entered or chosen, or null when the dialog was cancelled or closed.
     */
    public static Object showInputDialog(Component parentComponent, Object message, String title,
            int messageType, Icon icon, Object[] selectionValues, Object initialSelectionValue)
            throws HeadlessException {
        // Options stay null so the pane shows its standard OK and Cancel buttons.
        OptionPane pane = new OptionPane(message, messageType, OK_CANCEL_OPTION, icon, null, null);
        pane.setWantsInput(true);
        pane.setSelectionValues(selectionValues);
        pane.setInitialSelectionValue(initialSelectionValue);
        show(pane, parentComponent, title);
        Object value = pane.getInputValue();
        // Cancel or closing leaves UNINITIALIZED_VALUE, which is returned as null.
        return value == UNINITIALIZED_VALUE ? null : value;
    }

    public static int showConfirmDialog(Component parentComponent, Object message) {
        // The title comes from the look and feel's resources.
        return showConfirmDialog(parentComponent, message, UIManager.getString("OptionPane.titleText"),
                YES_NO_CANCEL_OPTION);
    }

    public static int showConfirmDialog(Component parentComponent, Object message, String title,
            int optionType) {
        return showConfirmDialog(parentComponent, message, title, optionType, QUESTION_MESSAGE);
    }

    public static int showConfirmDialog(Component parentComponent, Object message, String title,
            int optionType, int messageType) {
        return showConfirmDialog(parentComponent, message, title, optionType, messageType, null);
    }

    public static int showConfirmDialog(Component parentComponent, Object message, String title,
            int optionType, int messageType, Icon icon) {
        // No options are passed, so the result is the pressed YES_OPTION, NO_OPTION and so on, or
        // CLOSED_OPTION.
        return showOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null);
    }

    public static String showInputDialog(Object message) {
        return showInputDialog(null, message);
    }

    public static String showInputDialog(Object message, Object initialSelectionValue) {
        return showInputDialog(null, message, initialSelectionValue);
    }

    public static String showInputDialog(Component parentComponent, Object message) {
        return showInputDialog(parentComponent, message, UIManager.getString("OptionPane.inputDialogTitle"),
                QUESTION_MESSAGE);
    }

    public static String showInputDialog(Component parentComponent, Object message,
            Object initialSelectionValue) {
        // No selection values means a text field, so the value is a String or null and the cast
        // holds.
        return (String) showInputDialog(parentComponent, message,
                UIManager.getString("OptionPane.inputDialogTitle"), QUESTION_MESSAGE, null, null,
                initialSelectionValue);
    }

    public static String showInputDialog(Component parentComponent, Object message, String title,
            int messageType) {
        return (String) showInputDialog(parentComponent, message, title, messageType, null, null, null);
    }

    public static void showMessageDialog(Component parentComponent, Object message) {
        showMessageDialog(parentComponent, message, UIManager.getString("OptionPane.messageDialogTitle"),
                INFORMATION_MESSAGE);
    }

    public static void showMessageDialog(Component parentComponent, Object message, String title,
            int messageType) {
        showMessageDialog(parentComponent, message, title, messageType, null);
    }

    public static void showMessageDialog(Component parentComponent, Object message, String title,
            int messageType, Icon icon) {
        // The result is dropped, because a message dialog only needs dismissing.
        showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, messageType, icon, null, null);
    }
}
