package app.ui;

/**
 * Told as the project session opens and closes projects (ProjectSession's
 * addProjectLifecycleListener): opening before a project becomes the open one and opened after,
 * closing before the open project is closed and closed after. The session does not tell of saves
 * and modifications (nothing listens for them).
 */
public interface ProjectLifecycleListener {

    /**
     * Called while the project is not yet the open one.
     */
    void projectOpening(ProjectEvent project);

    void projectClosing(ProjectEvent project);

    void projectOpened(ProjectEvent project);

    void projectClosed(ProjectEvent project);

    /**
     * The session never calls this or projectModified, but every implementation must still define
     * both; an empty body is enough.
     */
    void projectSaved(ProjectEvent project);

    void projectModified(ProjectEvent project);
}
