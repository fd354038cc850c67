package app.uikit;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

import p.dialogs.Dialogs;

public class UiUtils {
    /**
     * Asks a yes/no question; true only for Yes.
     */
    public static boolean confirm(String message, String title, Component parent) {
        // The parent comes first in this call. No, Cancel and closing the dialog all give false.
        return Dialogs.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION)
                == JOptionPane.YES_OPTION;
    }

    public static Border createTitledBorder(String title) {
        return BorderFactory.createTitledBorder(title);
    }
}
