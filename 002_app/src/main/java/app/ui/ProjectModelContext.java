package app.ui;

/** A project with its model, as a PaneFactory builds panes for it (TextWrapper). */
class ProjectModelContext {

    final ProjectModel model;
    final Project2 project;

    ProjectModelContext(ProjectModel model, Project2 project) {
        this.model = model;
        this.project = project;
    }
}
