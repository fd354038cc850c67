package p.dialogs;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

/**
 * Factory for <code>javax.swing.JFileChooser</code> instances.
 *
 */
public class FileChooserFactory {

    /**
     * Constructor
     */
    public FileChooserFactory() {
    }

    /**
     * Creates a <code>JFileChooser</code> pointing to the user's default directory. This default
     * depends on the operating system. It is typically the "My Documents" folder on Windows, and the
     * user's home directory on Unix.
     * <p/>
     * Refer to {@link javax.swing.JFileChooser#JFileChooser()} for more details.
     *
     * @return a new JFileChooser
     */
    public JFileChooser createFileChooser() {
        // Each call returns a new chooser. Subclasses installed through DialogsConfigurator may
        // override this to return something else.
        return new JFileChooser();
    }

    /**
     * Creates a <code>JFileChooser</code> instance. If currentDirectory is <code>null</code>, the
     * user's default directory is used.
     * <p/>
     * Refer to {@link javax.swing.JFileChooser#JFileChooser(java.io.File)} for more details.
     *
     * @param currentDirectory the File to be set as the current directory, or <code>null</code> for
     *                         the default directory
     * @return a new JFileChooser with the current directory set to <code>currentDirectory</code>
     */
    public JFileChooser createFileChooser(File currentDirectory) {
        // A null directory gives the default directory, as the javadoc states.
        return new JFileChooser(currentDirectory);
    }

    /**
     * Creates a <code>JFileChooser</code> instance. If currentDirectoryPath is <code>null</code>,
     * the user's default directory is used.
     * <p/>
     * Refer to {@link javax.swing.JFileChooser#JFileChooser(String)} for more details.
     *
     * @param currentDirectoryPath a <code>String</code> giving the path to a file or directory
     * @return a new JFileChooser
     */
    public JFileChooser createFileChooser(String currentDirectoryPath) {
        // A null path also falls back to the user's default directory.
        return new JFileChooser(currentDirectoryPath);
    }

    /**
     * Creates a <code>JFileChooser</code> using the given <code>FileSystemView</code>.
     * <p/>
     * Refer to {@link javax.swing.JFileChooser#JFileChooser(javax.swing.filechooser.FileSystemView)}
     * for more details.
     *
     * @param fsv a FileSystemView
     * @return a new JFileChooser
     */
    public JFileChooser createFileChooser(FileSystemView fsv) {
        // Choosers built here browse through the given FileSystemView instead of the platform
        // default.
        return new JFileChooser(fsv);
    }

    /**
     * Creates a <code>JFileChooser</code> using the given current directory and
     * <code>FileSystemView</code>.
     * <p/>
     * Refer to
     * {@link javax.swing.JFileChooser#JFileChooser(java.io.File, javax.swing.filechooser.FileSystemView)}
     * for more details.
     *
     * @param currentDirectory the File to be set as the current directory, or <code>null</code> for
     *                         the default directory
     * @param fsv              a <code>FileSystemView</code>, use the default file system view if the
     *                         parameter is null
     * @return a new JFileChooser
     */
    public JFileChooser createFileChooser(File currentDirectory, FileSystemView fsv) {
        // Either argument may be null; the Swing defaults then apply.
        return new JFileChooser(currentDirectory, fsv);
    }

    /**
     * Creates a <code>JFileChooser</code> using the given current directory path and
     * <code>FileSystemView</code>.
     * <p/>
     * Refer to
     * {@link javax.swing.JFileChooser#JFileChooser(String, javax.swing.filechooser.FileSystemView)}
     * for more details.
     *
     * @param currentDirectoryPath a String giving the path to a file or directory
     * @param fsv                  a FileSystemView
     * @return a new JFileChooser
     */
    public JFileChooser createFileChooser(String currentDirectoryPath, FileSystemView fsv) {
        // A null path falls back to the default directory.
        return new JFileChooser(currentDirectoryPath, fsv);
    }
}
