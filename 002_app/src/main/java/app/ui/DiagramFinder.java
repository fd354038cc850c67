package app.ui;

/** Finds a project's diagrams and their shapes by id (Project2.getDiagramFinder, one a project). */
public class DiagramFinder {

    private final Project2 project;

    public DiagramFinder(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    public Diagram2 findDiagram(String id) {
        Diagram2[] diagrams = project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            if (diagrams[i].getId().equals(id)) {
                return diagrams[i];
            }
        }
        return null;
    }

    public DiagramElement findDiagramElement(String id) {
        Diagram2[] diagrams = project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            DiagramElement element = diagrams[i].findDiagramElement(id);
            if (element != null) {
                return element;
            }
        }
        return null;
    }
}
