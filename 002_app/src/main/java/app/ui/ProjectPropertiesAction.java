package app.ui;

import javax.swing.JOptionPane;

/**
 * Project Properties (JBuilder, the project's submenu): opens the active project's model and tells
 * its file, its name and how many diagrams it has.
 */
public class ProjectPropertiesAction extends JBuilderCommand {

    public ProjectPropertiesAction() {
        super("{0} Project Properties", 'P');
    }

    boolean canRun() {
        return hasModel();
    }

    void execute() {
        if (!ModelManager.getInstance().open(getModelFile())) {
            return;
        }
        Project2 project = ProjectSession.getInstance().getProject();
        DialogUtil.showMessage(ProjectFrame.getInstance(), Localizer.getInstance().format(
                "File: {0}\nName: {1}\nDiagrams: {2}", new String[] {getModelFile().getPath(), project.getName(),
                        String.valueOf(project.getDiagrams().length)}),
                productCommand("{0} Project Properties"), JOptionPane.INFORMATION_MESSAGE);
    }
}
