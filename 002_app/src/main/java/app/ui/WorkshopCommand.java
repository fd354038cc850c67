package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import com.bea.ide.Application;
import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupContext;
import com.bea.ide.document.IDocument;
import com.bea.ide.workspace.IProject;

/**
 * A command of the modeler in Workshop, on the model of the active Workshop project (NAME.vpp in
 * the project's folder, ModelManager): the handlers and delegates of the Workshop actions.
 * Configuring it names the action and enables it where the command can run; running it does it.
 */
abstract class WorkshopCommand implements PopupActionHandler, Delegate {

    /**
     * The popup of the last configure; getSelectedFiles reads it, and before any configure it
     * gives no files.
     */
    private IPopupContext context;

    /** The label of the command's item. */
    abstract String getName();

    abstract boolean canRun();

    abstract void execute();

    public void configure(IPopupContext popup, DefaultAction action) {
        context = popup;
        action.getProxy().putValue(Action.NAME, getName());
        // The enabled state is taken once, at configure time, and not kept up to date afterwards.
        action.getProxy().setEnabled(canRun());
    }

    public void attach(IPopupContext popup, DefaultAction action) {
        // The same as configure, under the interface's other name.
        configure(popup, action);
    }

    public void run(ActionEvent event) {
        // Checked again because the state may have changed since configure enabled the item; a
        // command that cannot run does nothing.
        if (canRun()) {
            execute();
        }
    }

    public void perform(ActionEvent event) {
        run(event);
    }

    /** The model file of the active Workshop project, or null where none is active. */
    static File getModelFile() {
        IProject project = ProjectManager.getInstance().getActiveProject();
        // Null without an active project or without a project folder. A project "Shop" gives Shop
        // followed by PROJECT_EXTENSION, inside the project's folder.
        return project == null || project.getDirectory() == null ? null
                : new File(new File(project.getDirectory().getURI()), project.getName() + ProjectCommands.PROJECT_EXTENSION);
    }

    static boolean hasModel() {
        // False until the model file exists as a regular file; a folder of that name does not
        // count.
        return getModelFile() != null && getModelFile().isFile();
    }

    /** The files and folders selected where the popup was opened (Java documents among them). */
    List<File> getSelectedFiles() {
        List<File> files = new ArrayList<File>();
        Object[] selection = context == null ? new Object[0] : context.getSelection();
        for (int i = 0; i < selection.length; i++) {
            File file = null;
            if (selection[i] instanceof File) {
                file = (File) selection[i];
            } else if (selection[i] instanceof IDocument) {
                file = fileOf((IDocument) selection[i]);
            } else if (selection[i] instanceof IProject) {
                file = new File(((IProject) selection[i]).getDirectory().getURI());
            }
            // Selected items missing on disk, or of any other type, are dropped, so the list can
            // be shorter than the selection.
            if (file != null && file.exists()) {
                files.add(file);
            }
        }
        return files;
    }

    /** The Java source active in the editor, or null. */
    static File getActiveSource() {
        File file = fileOf(Application.getActiveDocument());
        // Only an existing regular file whose name ends in ".java" (case-sensitive) counts.
        return file != null && file.getName().endsWith(".java") && file.isFile() ? file : null;
    }

    static File fileOf(IDocument document) {
        // File(URI) throws for a URI that is not a file: URI, so any other scheme gives null
        // instead.
        return document == null || document.getURI() == null || !"file".equals(document.getURI().getScheme()) ? null
                : new File(document.getURI());
    }

    static String productCommand(String pattern) {
        // The product name is passed as the pattern's only argument.
        return Localizer.getInstance().format(pattern, new String[] {ProductInfo.productName});
    }
}
