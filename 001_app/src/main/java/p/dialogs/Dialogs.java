package p.dialogs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

/**
 * Utility providing access to dialog and chooser functionalities. This default
 * implementation is mainly wrapper for <code>javax.swing</code> methods.
 *
 */
public class Dialogs {

    /**
     * These four helpers are static and shared, and can be swapped through the package-private
     * setters below. Replacing one affects every later call, on any thread.
     */
    private static FileChooserFactory fileChooserFactory = new FileChooserFactory();
    private static ColorChooserWrapper colorChooserHelper = new ColorChooserWrapper();
    private static DialogGuard dialogGuard = new DialogGuard();
    private static DialogFactory dialogFactory = new DialogFactory();

    /**
     * @see FileChooserFactory#createFileChooser()
     *
     * @return a JFileChooser.
     */
    public static JFileChooser createFileChooser() {
        return fileChooserFactory.createFileChooser();
    }

    /**
     * @see FileChooserFactory#createFileChooser(java.io.File)
     *
     * @param currentDirectory the File to be set as the current directory,
     *                         or <code>null</code> for the default directory.
     * @return a JFileChooser with the current directory set to
     *         <code>currentDirectory</code>.
     */
    public static JFileChooser createFileChooser(File currentDirectory) {
        return fileChooserFactory.createFileChooser(currentDirectory);
    }

    /**
     * @see FileChooserFactory#createFileChooser(String)
     *
     * @param currentDirectoryPath a String giving the path to a file
     *                             or directory.
     * @return a JFileChooser.
     */
    public static JFileChooser createFileChooser(String currentDirectoryPath) {
        return fileChooserFactory.createFileChooser(currentDirectoryPath);
    }

    /**
     * @see FileChooserFactory#createFileChooser(FileSystemView fsv)
     *
     * @param fsv a FileSystemView.
     * @return the new JFileChooser.
     */
    public static JFileChooser createFileChooser(FileSystemView fsv) {
        return fileChooserFactory.createFileChooser(fsv);
    }

    /**
     * @see FileChooserFactory#createFileChooser(File currentDirectory, FileSystemView fsv)
     *
     * @param currentDirectory the current directory being viewed.
     * @param fsv              a <code>FileSystemView</code>, use the default file system
     *                         view if the parameter is <code>null</code>.
     * @return a JFileChooser.
     */
    public static JFileChooser createFileChooser(File currentDirectory, FileSystemView fsv) {
        return fileChooserFactory.createFileChooser(currentDirectory, fsv);
    }

    /**
     * @see FileChooserFactory#createFileChooser(String currentDirectoryPath, FileSystemView fsv)
     *
     * @param currentDirectoryPath a String giving the path to a file
     *                             or directory.
     * @param fsv                  a FileSystemView.
     * @return a JFileChooser.
     */
    public static JFileChooser createFileChooser(String currentDirectoryPath, FileSystemView fsv) {
        return fileChooserFactory.createFileChooser(currentDirectoryPath, fsv);
    }

    /**
     * @see ColorChooserWrapper#showColorChooser(Component, String, Color)
     *
     * @param component the parent <code>Component</code> for the dialog.
     * @param title the String containing the dialog's title.
     * @param initialColor the initial Color set when the color-chooser is shown.
     * @return the selected color or <code>null</code> if the user opted out.
     */
    public static Color showColorChooser(Component component, String title, Color initialColor) {
        return colorChooserHelper.showColorChooser(component, title, initialColor);
    }

    /**
     * Sets the non-null <code>FileChooserFactory</code> for use in all subsequent calls to
     * {@link Dialogs#createFileChooser()} and its overloaded methods. By default such calls will
     * create a new <code>JFileChooser</code> instance.
     *
     * @param fileChooserFactory a non-null instance.
     */
    static void setFileChooserFactory(FileChooserFactory fileChooserFactory) {
        // A null argument is ignored, which keeps these fields non-null.
        if (null != fileChooserFactory) {
            Dialogs.fileChooserFactory = fileChooserFactory;
        }
    }

    /**
     * Sets the non-null <code>ColorChooserWrapper</code> for use in all subsequent calls to
     * {@link Dialogs#showColorChooser(Component, String, Color)}. By default such calls will use a
     * real implementation that call <code>JColorChooser</code>.
     *
     * @param colorChooserHelper a non-null instance.
     */
    static void setColorChooserHelper(ColorChooserWrapper colorChooserHelper) {
        if (null != colorChooserHelper) {
            Dialogs.colorChooserHelper = colorChooserHelper;
        }
    }

    /**
     * Sets the non-null <code>DialogGuard</code> for use by JOptionPane calls.
     *
     * @param dialogGuard A non-null instance of DialogGuard.
     */
    static void setDialogGuard(DialogGuard dialogGuard) {
        if (null != dialogGuard) {
            Dialogs.dialogGuard = dialogGuard;
        }
    }

    /**
     * Sets the non-null <code>DialogFactory</code> for use by methods that return a
     * <code>javax.swing.JDialog</code>.
     *
     * @param dialogFactory A non-null instance of <code>DialogFactory</code>.
     */
    static void setDialogFactory(DialogFactory dialogFactory) {
        if (null != dialogFactory) {
            Dialogs.dialogFactory = dialogFactory;
        }
    }

    /**
     * Inform the guard that a dialog is about to be created.
     */
    private static void enterDialog() {
        dialogGuard.dialogOpening();
    }

    /**
     * Inform the guard that we have come back from dialog creation.
     */
    private static void exitDialog() {
        dialogGuard.dialogClosed();
    }

    /**
     * Pass parent <code>Component</code> through the guard to determine the <code>Component</code>
     * that should actually be used to parent the dialog.
     *
     * @param parentComponent The parent <code>Component</code>.
     * @return The <code>Component</code> that should actually be used to parent the dialog.
     */
    private static Component guardComponent(Component parentComponent) {
        // The guard may replace the parent that callers pass in.
        return dialogGuard.getParentComponent(parentComponent);
    }

    /**
     * @see OptionPane#showConfirmDialog(java.awt.Component, Object)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @return an integer indicating the option selected by the user.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static int showConfirmDialog(Component parentComponent, Object message) {
        // Every show method follows the same pattern. It calls enterDialog first, and then calls
        // exitDialog on return or on HeadlessException, so the guard's opening and closing calls
        // stay paired.
        enterDialog();
        try {
            int result = OptionPane.showConfirmDialog(guardComponent(parentComponent), message);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showConfirmDialog(java.awt.Component, Object, String, int)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @param title           the title string for the dialog.
     * @param optionType      an int designating the options available on the dialog:
     *                        <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *                        or <code>OK_CANCEL_OPTION</code>.
     * @return an integer indicating the option selected by the user.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static int showConfirmDialog(Component parentComponent, Object message,
                                        String title, int optionType) {
        enterDialog();
        try {
            int result = OptionPane.showConfirmDialog(
                guardComponent(parentComponent),
                message,
                title,
                optionType);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showConfirmDialog(java.awt.Component, Object, String, int, int)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @param title           the title string for the dialog.
     * @param optionType      an int designating the options available on the dialog:
     *                        <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *                        or <code>OK_CANCEL_OPTION</code>.
     * @param messageType     an int designating the options available on the dialog:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @return an integer indicating the option selected by the user.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static int showConfirmDialog(Component parentComponent, Object message,
                                        String title, int optionType, int messageType) {
        enterDialog();
        try {
            int result = OptionPane.showConfirmDialog(
                guardComponent(parentComponent),
                message,
                title,
                optionType,
                messageType);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showConfirmDialog(java.awt.Component, Object, String, int, int, Icon)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @param title           the title string for the dialog.
     * @param optionType      an int designating the options available on the dialog:
     *                        <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *                        or <code>OK_CANCEL_OPTION</code>.
     * @param messageType     an int designating the options available on the dialog:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @param icon            the icon to display in the dialog.
     * @return an integer indicating the option selected by the user.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static int showConfirmDialog(Component parentComponent, Object message,
                                        String title, int optionType, int messageType, Icon icon) {
        enterDialog();
        try {
            int result = OptionPane.showConfirmDialog(
                guardComponent(parentComponent),
                message,
                title,
                optionType,
                messageType,
                icon);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInputDialog(java.awt.Component, Object)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message the <code>Object</code> to display.
     * @return user's input.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static String showInputDialog(Component parentComponent, Object message) {
        enterDialog();
        try {
            String result
                = OptionPane.showInputDialog(guardComponent(parentComponent), message);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInputDialog(java.awt.Component, Object, Object)
     *
     * @param parentComponent        the parent <code>Component</code> for the dialog.
     * @param message                the <code>Object</code> to display in the dialog.
     * @param initialSelectionValue  the value used to initialize the input field.
     * @return user's input.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static String showInputDialog(Component parentComponent, Object message,
                                         Object initialSelectionValue) {
        enterDialog();
        try {
            String result = OptionPane.showInputDialog(
                guardComponent(parentComponent),
                message,
                initialSelectionValue);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInputDialog(java.awt.Component, Object, String, int)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message         The <code>Object</code> to display in the dialog.
     * @param title           The String to display in the dialog's title bar.
     * @param messageType     The type of message to be displayed:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @return user's input, or null to indicate that the user didn't provide any input.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static String showInputDialog(Component parentComponent, Object message,
                                         String title, int messageType) {
        enterDialog();
        try {
            String result = OptionPane.showInputDialog(
                guardComponent(parentComponent),
                message,
                title,
                messageType);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInputDialog(java.awt.Component, Object, String, int, Icon, Object[], Object)
     *
     * @param parentComponent        the parent <code>Component</code> for the dialog.
     * @param message                the <code>Object</code> to display in the dialog.
     * @param title                  the String to display in the dialog's title bar.
     * @param messageType            the type of message to be displayed:
     *                               <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                               <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                               or <code>PLAIN_MESSAGE</code>.
     * @param icon                   the <code>Icon</code> image to display.
     * @param selectionValues        an array of <code>Object</code>s that gives the possible
     *                               selections.
     * @param initialSelectionValue  the value used to initialize the input field.
     * @return user's input, or null to indicate that the user didn't provide any input.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static Object showInputDialog(Component parentComponent, Object message, String title,
                                         int messageType, Icon icon, Object[] selectionValues,
                                         Object initialSelectionValue) {
        enterDialog();
        try {
            Object result = OptionPane.showInputDialog(
                guardComponent(parentComponent),
                message,
                title,
                messageType,
                icon,
                selectionValues,
                initialSelectionValue);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInputDialog(Object)
     *
     * @param message the <code>Object</code> to display.
     * @return user's input.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static String showInputDialog(Object message) {
        // There is no parent argument, so the guard's parent mapping is not applied. The guard is
        // still told about the dialog.
        enterDialog();
        try {
            String result = OptionPane.showInputDialog(message);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInputDialog(Object, Object)
     *
     * @param message                the <code>Object</code> to display.
     * @param initialSelectionValue  the value used to initialize the input field.
     * @return user's input.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static String showInputDialog(Object message, Object initialSelectionValue) {
        enterDialog();
        try {
            String result = OptionPane.showInputDialog(message, initialSelectionValue);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalConfirmDialog(java.awt.Component, Object)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @return an integer indicating the option selected by the user.
     */
    public static int showInternalConfirmDialog(Component parentComponent, Object message) {
        enterDialog();
        try {
            int result = OptionPane.showInternalConfirmDialog(
                guardComponent(parentComponent),
                message);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalConfirmDialog(java.awt.Component, Object, String, int)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @param title           the title string for the dialog.
     * @param optionType      an int designating the options available on the dialog:
     *                        <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *                        or <code>OK_CANCEL_OPTION</code>.
     * @return an integer indicating the option selected by the user.
     */
    public static int showInternalConfirmDialog(Component parentComponent, Object message,
                                                String title, int optionType) {
        enterDialog();
        try {
            int result = OptionPane.showInternalConfirmDialog(
                guardComponent(parentComponent),
                message,
                title,
                optionType);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalConfirmDialog(java.awt.Component, Object, String, int, int)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message         The <code>Object</code> to display.
     * @param title           The title string for the dialog.
     * @param optionType      An int designating the options available on the dialog:
     *                        <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *                        or <code>OK_CANCEL_OPTION</code>.
     * @param messageType     An int designating the options available on the dialog:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @return an integer indicating the option selected by the user.
     */
    public static int showInternalConfirmDialog(Component parentComponent, Object message,
                                                String title, int optionType, int messageType) {
        enterDialog();
        try {
            int result = OptionPane.showInternalConfirmDialog(
                guardComponent(parentComponent),
                message,
                title,
                optionType,
                messageType);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalConfirmDialog(java.awt.Component, Object, String, int, int, Icon)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message     The <code>Object</code> to display.
     * @param title           The title string for the dialog.
     * @param optionType      An int designating the options available on the dialog:
     *                        <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *                        or <code>OK_CANCEL_OPTION</code>.
     * @param messageType     An int designating the options available on the dialog:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @param icon The icon to display in the dialog.
     * @return an integer indicating the option selected by the user.
     */
    public static int showInternalConfirmDialog(Component parentComponent, Object message,
                                                String title, int optionType, int messageType,
                                                Icon icon) {
        enterDialog();
        try {
            int result = OptionPane.showInternalConfirmDialog(
                guardComponent(parentComponent),
                message,
                title,
                optionType,
                messageType,
                icon);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalInputDialog(java.awt.Component, Object)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @return user's input.
     */
    public static String showInternalInputDialog(Component parentComponent, Object message) {
        enterDialog();
        try {
            String result = OptionPane.showInternalInputDialog(
                guardComponent(parentComponent),
                message);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalInputDialog(java.awt.Component, Object, String, int)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message         The <code>Object</code> to display.
     * @param title           The title string for the dialog.
     * @param messageType     The type of message to be displayed:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @return user's input.
     */
    public static String showInternalInputDialog(Component parentComponent, Object message,
                                                 String title, int messageType) {
        enterDialog();
        try {
            String result = OptionPane.showInternalInputDialog(
                guardComponent(parentComponent),
                message,
                title,
                messageType);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalInputDialog(java.awt.Component, Object, String, int, Icon, Object[], Object)
     *
     * @param parentComponent        The parent <code>Component</code> for the dialog.
     * @param message                The <code>Object</code> to display.
     * @param title                  The title string for the dialog.
     * @param messageType            The type of message to be displayed:
     *                               <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                               <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                               or <code>PLAIN_MESSAGE</code>.
     * @param icon                   The icon to display in the dialog.
     * @param selectionValues        An array of <code>Object</code>s that gives the possible
     *                               selections.
     * @param initialSelectionValue  The value used to initialize the input field.
     * @return user's input.
     */
    public static Object showInternalInputDialog(Component parentComponent, Object message,
                                                 String title, int messageType, Icon icon,
                                                 Object[] selectionValues,
                                                 Object initialSelectionValue) {
        enterDialog();
        try {
            Object result = OptionPane.showInternalInputDialog(
                guardComponent(parentComponent),
                message,
                title,
                messageType,
                icon,
                selectionValues,
                initialSelectionValue);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalMessageDialog(java.awt.Component, Object)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     */
    public static void showInternalMessageDialog(Component parentComponent, Object message) {
        enterDialog();
        try {
            OptionPane.showInternalMessageDialog(guardComponent(parentComponent), message);
            exitDialog();
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalMessageDialog(java.awt.Component, Object, String, int)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message         The <code>Object</code> to display.
     * @param title           The title string for the dialog.
     * @param messageType     The type of message to be displayed:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     */
    public static void showInternalMessageDialog(Component parentComponent, Object message,
                                                 String title, int messageType) {
        enterDialog();
        try {
            OptionPane.showInternalMessageDialog(
                guardComponent(parentComponent),
                message,
                title,
                messageType);
            exitDialog();
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalMessageDialog(java.awt.Component, Object, String, int, Icon)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message         The <code>Object</code> to display.
     * @param title           The title string for the dialog.
     * @param messageType     The type of message to be displayed:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @param icon            An icon to display in the dialog.
     */
    public static void showInternalMessageDialog(Component parentComponent, Object message,
                                                 String title, int messageType, Icon icon) {
        enterDialog();
        try {
            OptionPane.showInternalMessageDialog(
                guardComponent(parentComponent),
                message,
                title,
                messageType,
                icon);
            exitDialog();
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showInternalOptionDialog(java.awt.Component, Object, String, int, int, Icon, Object[], Object)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message         The <code>Object</code> to display.
     * @param title           The title string for the dialog.
     * @param optionType      An int designating the options available on the dialog:
     *                        <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *                        or <code>OK_CANCEL_OPTION</code>.
     * @param messageType     An int designating the options available on the dialog:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @param icon            The icon to display in the dialog.
     * @param options         An array of objects indicating the possible choices the user can make.
     * @param initialValue    The object that represents the default selection for the dialog.
     * @return an int indicating the option selected by the user
     */
    public static int showInternalOptionDialog(Component parentComponent, Object message,
                                               String title, int optionType, int messageType,
                                               Icon icon, Object[] options,
                                               Object initialValue) {
        enterDialog();
        try {
            int result = OptionPane.showInternalOptionDialog(
                guardComponent(parentComponent),
                message,
                title,
                optionType,
                messageType,
                icon,
                options,
                initialValue);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showMessageDialog(java.awt.Component, Object)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static void showMessageDialog(Component parentComponent, Object message) {
        enterDialog();
        try {
            OptionPane.showMessageDialog(guardComponent(parentComponent), message);
            exitDialog();
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showMessageDialog(java.awt.Component, Object, String, int)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message         The <code>Object</code> to display.
     * @param title           The title string for the dialog.
     * @param messageType     The type of message to be displayed:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static void showMessageDialog(Component parentComponent, Object message,
                                         String title, int messageType) {
        enterDialog();
        try {
            OptionPane.showMessageDialog(
                guardComponent(parentComponent),
                message,
                title,
                messageType);
            exitDialog();
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showMessageDialog(java.awt.Component, Object, String, int, Icon)
     *
     * @param parentComponent The parent <code>Component</code> for the dialog.
     * @param message         The <code>Object</code> to display.
     * @param title           The title string for the dialog.
     * @param messageType     The type of message to be displayed:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @param icon            An icon to display in the dialog.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static void showMessageDialog(Component parentComponent, Object message,
                                         String title, int messageType, Icon icon) {
        enterDialog();
        try {
            OptionPane.showMessageDialog(
                guardComponent(parentComponent),
                message,
                title,
                messageType,
                icon);
            exitDialog();
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * @see OptionPane#showOptionDialog(java.awt.Component, Object, String, int, int, Icon, Object[], Object)
     *
     * @param parentComponent the parent <code>Component</code> for the dialog.
     * @param message         the <code>Object</code> to display.
     * @param title           the title string for the dialog.
     * @param optionType      an int designating the options available on the dialog:
     *                        <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *                        or <code>OK_CANCEL_OPTION</code>.
     * @param messageType     an int designating the options available on the dialog:
     *                        <code>ERROR_MESSAGE</code>, <code>INFORMATION_MESSAGE</code>,
     *                        <code>WARNING_MESSAGE</code>, <code>QUESTION_MESSAGE</code>,
     *                        or <code>PLAIN_MESSAGE</code>.
     * @param icon            the icon to display in the dialog.
     * @param options         an array of objects indicating the possible choices the user can make.
     * @param initialValue    the object that represents the default selection for the dialog
     * @return an int indicating the option selected by the user.
     * @throws HeadlessException if GraphicsEnvironment.isHeadless() returns true.
     */
    public static int showOptionDialog(Component parentComponent, Object message, String title,
                                       int optionType, int messageType, Icon icon,
                                       Object[] options, Object initialValue) {
        enterDialog();
        try {
            int result = OptionPane.showOptionDialog(
                guardComponent(parentComponent),
                message,
                title,
                optionType,
                messageType,
                icon,
                options,
                initialValue);
            exitDialog();
            return result;
        } catch (HeadlessException ex) {
            exitDialog();
            throw ex;
        }
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog()
     *
     * @return A new <code>JDialog</code> with no parent <code>Component</code> and no title, not
     * modal.
     */
    public static JDialog createDialog() {
        // These methods do not go through the guard, because they only create dialogs and do not
        // show them.
        return dialogFactory.createDialog();
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Dialog)
     *
     * @param owner The non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Dialog owner) {
        // A Dialog owner with no title and not modal. This goes through the two-argument factory
        // overload, which a custom factory may override.
        return dialogFactory.createDialog(owner, false);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Dialog, boolean)
     *
     * @param owner The non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Dialog owner, boolean modal) {
        // A null title is passed explicitly, so the call selects the (Dialog, String, boolean)
        // constructor overload.
        return dialogFactory.createDialog(owner, null, modal);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Dialog, String)
     *
     * @param owner The non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title, which may be null.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Dialog owner, String title) {
        return dialogFactory.createDialog(owner, title, false);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Dialog, String, boolean)
     *
     * @param owner The non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title which may be null.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Dialog owner, String title, boolean modal) {
        return dialogFactory.createDialog(owner, title, modal);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Dialog, String, boolean, java.awt.GraphicsConfiguration)
     *
     * @param owner The non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title which may be null.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @param gc    The <code>GraphicsConfiguration</code> of the <code>JDialog</code>, or
     *              <code>null</code> for the default configuration.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Dialog owner, String title,
                                       boolean modal, GraphicsConfiguration gc) {
        return dialogFactory.createDialog(owner, title, modal, gc);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Frame)
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Frame owner) {
        // Same as the Dialog overloads, but for a Frame owner.
        return dialogFactory.createDialog(owner, false);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Frame, boolean)
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Frame owner, boolean modal) {
        return dialogFactory.createDialog(owner, null, modal);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Frame, String)
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title, which may be null.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Frame owner, String title) {
        return dialogFactory.createDialog(owner, title, false);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Frame, String, boolean)
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title which may be null.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Frame owner, String title, boolean modal) {
        return dialogFactory.createDialog(owner, title, modal);
    }

    /**
     * Delegates to the {@link #dialogFactory} instance.
     *
     * @see javax.swing.JDialog#JDialog(java.awt.Frame, String, boolean, java.awt.GraphicsConfiguration)
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title which may be null.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @param gc    The <code>GraphicsConfiguration</code> of the <code>JDialog</code>, or
     *              <code>null</code> for the default configuration.
     * @return A new <code>JDialog</code>.
     */
    public static JDialog createDialog(Frame owner, String title,
                                       boolean modal, GraphicsConfiguration gc) {
        return dialogFactory.createDialog(owner, title, modal, gc);
    }
}
