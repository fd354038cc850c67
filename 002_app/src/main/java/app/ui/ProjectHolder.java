/*
 * Single shared holder for the current ProjectModel; resolve asks that project for a diagram's
 * view, so setProject must be called before resolve.
 */
package app.ui;

public class ProjectHolder {
    private static ProjectHolder instance = new ProjectHolder();
    private ProjectModel project;

    private ProjectHolder() {}

    public static ProjectHolder getInstance(){
        return instance;
    }

    public ProjectModel getProject() {
        return project;
    }

    public void setProject(ProjectModel project) {
        this.project = project;
    }

    public DiagramView resolve(Diagram2 diagram){
        return project.getView(diagram);
    }
}
