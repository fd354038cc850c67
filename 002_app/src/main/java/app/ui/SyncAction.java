package app.ui;

import java.io.File;
import java.util.List;

import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.node.Project;
import com.borland.primetime.ide.Browser;

/**
 * Update Model (JBuilder): reverses the Java sources selected in the project pane (files, package
 * folders), else the whole project folder, into the active project's model, updating the classes
 * it has (ModelManager.updateModel). On the tool bar's drop-down it becomes the button's action.
 */
public class SyncAction extends JBuilderCommand {

    private final ActionGroup group;

    public SyncAction() {
        this(null);
    }

    public SyncAction(ActionGroup group) {
        super("Update {0} Model", 'U');
        this.group = group;
    }

    boolean canRun() {
        return hasModel();
    }

    void execute() {
        // The command becomes the drop-down's default before the update runs, so it stays the
        // default even if the update throws.
        ModelMenuAction.makeDefault(group, this);
        List<File> files = getSelectedFiles();
        // With nothing selected, the folder that holds the project file is reversed.
        if (files.isEmpty()) {
            Project project = Browser.getActiveBrowser().getActiveUserProject();
            // The absolute file is taken before getParentFile, so a relative project path still
            // yields a folder.
            files.add(project.getUrl().getFileObject().getAbsoluteFile().getParentFile());
        }
        ModelManager.getInstance().updateModel(getModelFile(), files);
    }
}
