package app.ui;

import java.io.File;

/**
 * Select in the modeler's project (Workshop, a popup on a Java source): selects its class in the
 * modeler's model tree (ModelManager).
 */
public class SelectInHandler extends WorkshopCommand {

    String getName() {
        return productCommand("Select in {0} Project");
    }

    boolean canRun() {
        return hasModel() && source() != null;
    }

    void execute() {
        ModelManager.getInstance().selectClass(getModelFile(), source());
    }

    private File source() {
        // The first regular .java file of the selection is used and the rest are ignored; the
        // check is case-sensitive, so "A.JAVA" is skipped.
        for (File file : getSelectedFiles()) {
            if (file.isFile() && file.getName().endsWith(".java")) {
                return file;
            }
        }
        return null;
    }
}
