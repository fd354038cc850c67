package app.ui;

import oracle.jdeveloper.model.JProject;

/**
 * The JDeveloper project whose model is open in the modeler (set as PluginCore starts for it).
 */
public final class JProjectTracker {

    private static final JProjectTracker INSTANCE = new JProjectTracker();

    /**
     * Null until a project is set.
     */
    private JProject currentProject;

    public static JProjectTracker getInstance() {
        return INSTANCE;
    }

    public JProject getCurrentProject() {
        return currentProject;
    }

    public void setCurrentProject(JProject project) {
        currentProject = project;
    }
}
