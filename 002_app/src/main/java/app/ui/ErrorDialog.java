package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Reports a failed job in an error message box over the component, titled with the job's name
 * (the product's name where none is given).
 */
public class ErrorDialog {

    private ErrorDialog() {
    }

    public static void show(Component parent, String message) {
        // With no title given, the product's name becomes the title.
        show(parent, ProductInfo.productName, message);
    }

    public static void show(Component parent, String title, String message) {
        DialogUtil.showMessage(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * The help topic is the one the message refers to; the program has no help viewer to open it
     * in, so the message is shown as above.
     */
    public static void show(Component parent, String title, String message, HelpTarget help) {
        show(parent, title, message);
    }

    /**
     * An error with its cause and the address of a page that helps (an out-of-memory export's): the
     * message with the address below it, and a Help button that runs the help listener.
     */
    public static void show(Component parent, String title, String message, Throwable error, String url,
            java.awt.event.ActionListener help) {
        // Help is at index 1 of the options, which is the index showOptionDialog returns for it.
        // Closing the box returns -1, so nothing runs.
        Object[] options = {Localizer.getInstance().translate("OK"), Localizer.getInstance().translate("Help")};
        // The text is the message, a blank line, the address, and then the error's text in
        // brackets.
        int choice = JOptionPane.showOptionDialog(parent, message + "\n\n" + url + "\n(" + error + ")", title,
                JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[0]);
        if (choice == 1 && help != null) {
            // The title becomes the event source where there is no parent, because an ActionEvent
            // cannot have a null source.
            help.actionPerformed(new java.awt.event.ActionEvent(parent == null ? title : parent, 0, "help"));
        }
    }
}
