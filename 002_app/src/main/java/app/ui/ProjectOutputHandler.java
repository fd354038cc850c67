package app.ui;

import java.io.File;

/**
 * The output (compiled classes) of the IDE project the model belongs to.
 */
public interface ProjectOutputHandler {

    /** The IDE project, or null. */
    Object getActiveProject();

    /** Copies the project's output to the file or folder; false where it cannot. */
    boolean copyOutputTo(File outputFile);
}
