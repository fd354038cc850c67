package app.ui;

/** Marks a project changed (to be saved) after a change of its settings. */
class ProjectNotifier {

    private ProjectNotifier() {
    }

    static void notifyChanged(Project2 project) {
        project.setDirty(true);
    }
}
