package app.ui;

/**
 * The session of the project open in the modeler: which project is open, and closing it. The
 * application context holds the one session (AppContext.getSession()).
 */
public class ProjectSession {

    private Project2 project;

    ProjectSession() {
    }

    public static ProjectSession getInstance() {
        return AppContext.getInstance().getSession();
    }

    public static ProjectSession a() {
        return AppContext.getInstance().getSession();
    }

    public static ProjectSession getCurrent() {
        return AppContext.getInstance().getSession();
    }

    public Project2 getProject() {
        return project;
    }

    /**
     * Makes the project the open one; a project open before is closed first.
     */
    void setProject(Project2 project) {
        if (this.project != null && this.project != project) {
            this.project.close();
        }
        this.project = project;
        AppContext.getInstance().getAutoSaveManager().projectChanged(project);
    }

    public boolean isOpen() {
        return project != null;
    }

    public boolean isActive() {
        return isOpen();
    }

    public boolean hasOpenProject() {
        return isOpen();
    }

    public boolean isProjectOpen() {
        return isOpen();
    }

    public boolean i() {
        return isOpen();
    }

    /**
     * Closes the open project, without saving it.
     */
    public void close() {
        setProject(null);
    }

    /**
     * Ends the session; a project still open is closed.
     */
    public void dispose() {
        close();
    }

    public void shutdown() {
        dispose();
    }
}
