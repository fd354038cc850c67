package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.jdeveloper.model.JProject;

/**
 * Export Project (JDeveloper add-in, a JDeveloper project's menu): asks for a file and writes a
 * copy of the JDeveloper project's model there (saved first where it is open; ".vpp" is added to
 * a name without an extension).
 */
public class ExportProjectController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        if (ideProject == null) {
            return false;
        }
        File model = ModelManager.getInstance().getModelFile(ideProject);
        File target = FileChooserUtil.saveFile(ProjectFrame.getInstance(), null, JFileChooser.FILES_ONLY, null);
        if (target == null || !model.isFile()) {
            return true;
        }
        if (target.getName().indexOf('.') < 0) {
            target = new File(target.getPath() + ProjectCommands.PROJECT_EXTENSION);
        }
        try {
            if (ModelManager.getInstance().isOpen(ideProject)) {
                ModelManager.getInstance().save();
            }
            Files.copy(model.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                    "The model is exported to {0}.", new String[] {target.getPath()}), ProductInfo.productName,
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), e.getMessage(), ProductInfo.productName,
                    JOptionPane.ERROR_MESSAGE);
        }
        return true;
    }

    /** Enabled where the JDeveloper project has a model. */
    public boolean update(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        action.setEnabled(ideProject != null && ModelManager.getInstance().getModelFile(ideProject).isFile());
        return true;
    }
}
