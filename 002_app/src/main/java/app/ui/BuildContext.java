package app.ui;

/**
 * What a build of a project's models works in: the project, the load path the processors add
 * libraries to; the warnings they report go to the log.
 */
public class BuildContext {

    private final Project2 project;
    private final LibraryPath libraryPath = new LibraryPath();

    public BuildContext(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    public LibraryPath getLibraryPath() {
        return libraryPath;
    }

    public void warn(String message) {
        Logger.warn(message);
    }
}
