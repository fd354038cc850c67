package app.ui;

import java.awt.Window;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * Puts the look and feel of the platform on, in the program's open windows too.
 */
public final class LookAndFeelSupport {

    private LookAndFeelSupport() {
    }

    public static void applyLookAndFeel() throws UnsupportedLookAndFeelException {
        // The three reflection failures become the one exception this method declares, each kept
        // as the cause.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException e) {
            throw unsupported(e);
        } catch (InstantiationException e) {
            throw unsupported(e);
        } catch (IllegalAccessException e) {
            throw unsupported(e);
        }
        // Windows already open keep the old look until their component trees are updated.
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
            SwingUtilities.updateComponentTreeUI(windows[i]);
        }
    }

    private static UnsupportedLookAndFeelException unsupported(Exception cause) {
        // The cause's text becomes the message; initCause keeps the cause, as this exception's
        // constructor takes none.
        UnsupportedLookAndFeelException e = new UnsupportedLookAndFeelException(cause.toString());
        e.initCause(cause);
        return e;
    }
}
