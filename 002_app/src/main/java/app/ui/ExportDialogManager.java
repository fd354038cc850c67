package app.ui;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

/** Makes and shows the Export Diagram dialog of a diagram (ExportDialog.forDiagram). */
public class ExportDialogManager {

    private static final ExportDialogManager INSTANCE = new ExportDialogManager();

    public static ExportDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * The Export Diagram dialog of the element, a diagram of the repository; null for an element
     * that is no diagram. The options are not read by the dialog.
     */
    public ExportDialog createDialog(ModelRepository2 repository, ModelElement2 element, ExportOptions options) {
        if (!(element instanceof Diagram2)) {
            return null;
        }
        Window owner = ProjectFrame.getInstance();
        // The project frame is the owner whatever the repository. All recent paths are passed, and
        // the dialog keeps only the .elp ones.
        return ExportDialog.forDiagram(owner, (Diagram2) element, Application.getInstance().getRecentPaths().getAll());
    }

    /** Shows the dialog over the parent's window; a path exported to is remembered. */
    public void showDialog(ExportDialog dialog, Component parent) {
        // The parent is not used, since the dialog centres on its own window. A path is remembered
        // only after OK with a path.
        if (dialog.showDialog() == ExportDialog.RESULT_OK && dialog.getOutputFile() != null) {
            Application.getInstance().getRecentPaths().add(dialog.getOutputFile().getAbsolutePath());
        }
    }
}
