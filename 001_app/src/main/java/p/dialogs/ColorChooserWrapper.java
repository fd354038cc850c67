package p.dialogs;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JColorChooser;

/**
 * Wrapper for <code>javax.swing.JColorChooser</code> instances.
 *
 */
public class ColorChooserWrapper {

    /**
     * Constructor
     */
    public ColorChooserWrapper() {
    }

    /**
     * Shows a modal color-chooser dialog a blocks until the dialog is hidden. If the user presses
     * the "OK" button, then this method hides/disposes the dialog and returns the selected color. If
     * the user presses the "Cancel" button or closes the dialog without pressing "OK", then this
     * method hides/disposes the dialog and returns <code>null</code>.
     * <p/>
     * Refer to {@link javax.swing.JColorChooser#showDialog(Component, String, Color)} for more
     * details.
     *
     * @param component     the parent <code>Component</code> for the dialog
     * @param title         the String containing the dialog's title
     * @param initialColor  the initial Color set when the color-chooser is shown
     * @return the selected color or <code>null</code> if the user opted out
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public Color showColorChooser(Component component, String title, Color initialColor) {
        // Blocks until the dialog closes. Cancel or closing the window returns null, so callers
        // must handle null.
        return JColorChooser.showDialog(component, title, initialColor);
    }
}
