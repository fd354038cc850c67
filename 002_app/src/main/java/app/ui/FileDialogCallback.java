/*
 * Callbacks for reporting, handing over and confirming a file picked in a file dialog.
 */
package app.ui;

import java.awt.Component;
import java.io.File;

public interface FileDialogCallback {

    void onFileSelected(File file);

    void onFileChosen(File descriptor, String filter, Component parent);

    boolean confirmFile(File descriptor, String filter, Component parent);
}
