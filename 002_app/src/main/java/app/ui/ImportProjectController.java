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
 * Import Project (JDeveloper add-in, a JDeveloper project's menu): asks for a modeler project file
 * and makes it the JDeveloper project's model (a copy, NAME.vpp beside the project file; a model
 * the project has already is replaced only when the user agrees), then opens it.
 */
public class ImportProjectController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        JProject ideProject = ModelManager.getInstance().getIdeProject(context);
        if (ideProject == null) {
            return false;
        }
        File source = FileChooserUtil.openFile(ProjectFrame.getInstance(), null, JFileChooser.FILES_ONLY, null);
        File target = ModelManager.getInstance().getModelFile(ideProject);
        if (source == null || source.getAbsoluteFile().equals(target.getAbsoluteFile())) {
            return true;
        }
        if (target.isFile() && JOptionPane.showConfirmDialog(ProjectFrame.getInstance(),
                Localizer.getInstance().format("Replace the model {0}?", new String[] {target.getPath()}),
                ProductInfo.productName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return true;
        }
        try {
            if (ModelManager.getInstance().isOpen(ideProject)) {
                ProjectSession.getInstance().close();
            }
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (ModelManager.getInstance().open(ideProject)) {
                ModelManager.getInstance().showModeler();
            }
        } catch (IOException e) {
            Log.logException(e);
            DialogUtil.showMessage(ProjectFrame.getInstance(), e.getMessage(), ProductInfo.productName,
                    JOptionPane.ERROR_MESSAGE);
        }
        return true;
    }

    public boolean update(IdeAction action, Context context) {
        action.setEnabled(ModelManager.getInstance().getIdeProject(context) != null);
        return true;
    }
}
