package app.ui;

import javax.swing.JOptionPane;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

/**
 * Tells the user something from the modeler inside an IDE (VPSDEECPlugin.getMessages): in an SWT
 * dialog on the host's display thread, else in a Swing one. The message type is JOptionPane's
 * (ERROR_MESSAGE 0, INFORMATION_MESSAGE 1, WARNING_MESSAGE 2), the option type too.
 */
public class HostMessages {

    private String lastMessage;

    public void showMessage(String title, String message, int messageType, int optionType) {
        // Recorded before either dialog opens.
        lastMessage = message;
        // Display.getCurrent is non-null only on an SWT user-interface thread; any other thread
        // gets the Swing dialog.
        Display display = Display.getCurrent();
        if (display != null) {
            // Any other JOptionPane type, such as QUESTION_MESSAGE or PLAIN_MESSAGE, is shown as
            // information.
            int kind = messageType == JOptionPane.ERROR_MESSAGE ? MessageDialog.ERROR
                    : messageType == JOptionPane.WARNING_MESSAGE ? MessageDialog.WARNING : MessageDialog.INFORMATION;
            MessageDialog.open(kind, display.getActiveShell(), title, message, SWT.NONE);
        } else {
            JOptionPane.showMessageDialog(null, message, title, messageType);
        }
    }

    /** The message shown last, or null. */
    public String getLastMessage() {
        return lastMessage;
    }
}
