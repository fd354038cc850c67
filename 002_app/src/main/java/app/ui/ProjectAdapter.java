package app.ui;

/**
 * Told of what happens to a project (Project2.addProjectListener): opened from its file, saving,
 * changed since it was opened or saved, its repository or diagram manager replaced, closed. Each
 * kind of news does nothing unless the listener takes it.
 */
public abstract class ProjectAdapter {

    /** The project read its file; its repository is the one read. */
    public void projectOpened(Project2 project) {
    }

    /** The project is about to be written to a file. */
    public void projectSaving(Project2 project) {
    }

    /** The project became modified (it had not changed since it was opened or saved). */
    public void projectChanged(Project2 project) {
    }

    /** The project's diagram manager is now the one given. */
    public void diagramManagerChanged(Project2 project, DiagramManager manager) {
    }

    /** The project holds another repository now; the one given is the repository it held before. */
    public void repositoryChanged(Project2 project, ModelRepository2 previous) {
    }

    /** The project let go of its model and cannot be used any more. */
    public void projectClosed(Project2 project) {
    }
}
