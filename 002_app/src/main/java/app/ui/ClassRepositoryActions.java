/*
 * Routes class-repository commands of a project frame: expand and collapse go to the frame's
 * navigator, and showing the repository depends on the application mode.
 */
package app.ui;

import java.awt.Component;

class ClassRepositoryActions implements ClassRepositoryControl {
    private final ProjectFrame projectFrame;

    ClassRepositoryActions(ProjectFrame projectFrame) {
        this.projectFrame = projectFrame;
    }

    public void expandAll() {
        ProjectFrame.navigatorOf(projectFrame).expandAll();
    }

    public void collapseAll() {
        ProjectFrame.navigatorOf(projectFrame).collapseAll();
    }

    public void showClassRepository() {
        // In editor-only mode the shared repository is shown and any failure is only logged;
        // otherwise the navigator's active component shows the pane if it is a PaneContainer.
        if (AppMode.getInstance().isEditorOnly()) {
            try {
                AppContext.getInstance().getClassRepository().show();
            } catch (Exception e) {
                AppLog.exception(e);
            }
        } else {
            Component _component = ProjectFrame.navigatorOf(projectFrame).getActiveComponent();
            if (_component instanceof PaneContainer) {
                ((PaneContainer) _component).showPane("ClassRepository");
            }
        }
    }
}
