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

    /** The folder of the IDE's active project; null where there is none (the modeler runs on its own). */
    public String getProjectPath() {
        IProject project = getActiveProject();
        // Any missing step of the chain gives null rather than an exception.
        if (project == null || project.getDirectory() == null || project.getDirectory().getURI() == null) {
            return null;
        }
        // new File(URI) throws IllegalArgumentException unless the URI is an absolute file: URI.
        return new java.io.File(project.getDirectory().getURI()).getAbsolutePath();
    }

    /** The project open in the modeler; null while none is. */
    public ProjectEntry getOpenProject() {
        Project2 project = ProjectSession.getInstance().getProject();
        // A new entry is made on each call, so two calls never give the same object.
        return project == null ? null : new ProjectEntry(project);
    }

    /** 1 while the IDE has an active project whose model the modeler works on, else 0. */
    public int getMode() {
        // Depends only on the IDE's active project, not on whether the modeler has one open.
        return getActiveProject() != null ? 1 : 0;
    }
}
