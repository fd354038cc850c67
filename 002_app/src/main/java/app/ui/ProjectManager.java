package app.ui;

import com.bea.ide.Application;
import com.bea.ide.workspace.IProject;

/** The Workshop project whose model the modeler's Workshop commands act on: the active one. */
public class ProjectManager {

    private static final ProjectManager INSTANCE = new ProjectManager();

    public static ProjectManager getInstance() {
        return INSTANCE;
    }

    public IProject getActiveProject() {
        return Application.getCurrentProject();
    }
}
