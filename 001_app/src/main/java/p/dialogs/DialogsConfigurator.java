package p.dialogs;

/**
 * Configures or customizes the helpers used by <code>Dialogs</code>.
 *
 * <p>Example:</p> <pre> public class CustomFileChooserFactory extends FileChooserFactory { private
 * JFileChooser fileChooser;
 *
 * public CustomFileChooserFactory(JFileChooser fileChooser) { super(); this.fileChooser =
 * fileChooser; }
 *
 * public JFileChooser createFileChooser() { return this.fileChooser; } }
 *
 * ... JFileChooser customFileChooser = new JFileChooser();
 * DialogsConfigurator.setFileChooserFactory(new CustomFileChooserFactory(customFileChooser)); </pre>
 */
public class DialogsConfigurator {

    /**
     * @see Dialogs#setFileChooserFactory(FileChooserFactory)
     *
     * @param fileChooserFactory - factory that creates instances of <code>JFileChooser</code>.
     */
    public static void setFileChooserFactory(FileChooserFactory fileChooserFactory) {
        // Null is silently ignored, and the current factory stays in place.
        Dialogs.setFileChooserFactory(fileChooserFactory);
    }

    /**
     * @see Dialogs#setColorChooserHelper(ColorChooserWrapper)
     *
     * @param colorChooserHelper - helper for colout chooser.
     */
    public static void setColorChooserHelper(ColorChooserWrapper colorChooserHelper) {
        Dialogs.setColorChooserHelper(colorChooserHelper);
    }

    /**
     * @see Dialogs#setDialogFactory(DialogFactory)
     *
     * @param dialogFactory - factory that creates instances of <code>JDialog</code>.
     */
    public static void setDialogFactory(DialogFactory dialogFactory) {
        Dialogs.setDialogFactory(dialogFactory);
    }

    /**
     * @see Dialogs#setDialogGuard(DialogGuard)
     *
     * @param dialogGuard - Guard for dialogs.
     */
    public static void setDialogGuard(DialogGuard dialogGuard) {
        // The new guard only sees dialogs opened after this call. A dialog already open will be
        // reported closed to this new guard, not the one that saw it open.
        Dialogs.setDialogGuard(dialogGuard);
    }
}
