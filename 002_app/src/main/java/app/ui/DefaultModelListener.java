package app.ui;

/**
 * The listener an IDE integration adds to the application context (JBuilderInit): it writes to the
 * log each model the modeler opens and closes, so that the IDE's log tells which model was open.
 */
public class DefaultModelListener implements ProjectLifecycleListener {

    /**
     * Only opened and closed are logged; the other events are ignored.
     */
    public void projectOpening(ProjectEvent event) {
    }

    public void projectClosing(ProjectEvent event) {
    }

    public void projectOpened(ProjectEvent event) {
        Log.log("model opened: " + fileOf(event));
    }

    public void projectClosed(ProjectEvent event) {
        Log.log("model closed: " + fileOf(event));
    }

    public void projectSaved(ProjectEvent event) {
    }

    public void projectModified(ProjectEvent event) {
    }

    private static String fileOf(ProjectEvent event) {
        // The event source must be a Project2, or the cast throws ClassCastException.
        Project2 project = (Project2) event.getSource();
        // A project without a file is logged by its name.
        return project.getFile() == null ? project.getName() : project.getFile().getPath();
    }
}
