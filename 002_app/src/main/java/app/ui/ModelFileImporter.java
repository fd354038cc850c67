package app.ui;

import java.io.File;
import java.io.IOException;

/**
 * Reads a model file of another tool into a new model of a project, counting the packages and
 * classes it made (RoseModelImporter, RhapsodyModelImporter, NetBeansModelImporter).
 */
public interface ModelFileImporter {

    /** The model made from the file. */
    ModelElement2 importModel(File file) throws IOException;

    int getPackageCount();

    int getClassCount();
}
