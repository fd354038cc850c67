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
}
