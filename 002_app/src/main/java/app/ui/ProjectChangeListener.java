package app.ui;

/**
 * Keeps a ProjectComboBox in step with its project: when the project is opened, changes or gets
 * another repository, the box's entries are made again, keeping the selection, unless the box
 * ignores changes for now.
 */
public class ProjectChangeListener extends ProjectAdapter {

    private final ProjectComboBox box;

    public ProjectChangeListener(ProjectComboBox box) {
        this.box = box;
    }

    public void projectOpened(Project2 project) {
        refresh();
    }

    public void projectChanged(Project2 project) {
        refresh();
    }

    public void repositoryChanged(Project2 project, ModelRepository2 previous) {
        refresh();
    }

    /**
     * Events that arrive while the box ignores changes are dropped, not queued, so nothing here
     * rebuilds the box after that period ends.
     */
    private void refresh() {
        if (!ProjectComboBox.accessIgnoreChanges(box)) {
            ProjectComboBox.accessRefresh(box, true);
        }
    }
}
