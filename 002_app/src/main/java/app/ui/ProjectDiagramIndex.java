package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The diagrams of a project by type (Project2.getDiagramIndex). */
public class ProjectDiagramIndex {

    private final Project2 project;

    public ProjectDiagramIndex(Project2 project) {
        this.project = project;
    }

    /** The project's diagrams of the type, in the project's order. */
    public DiagramGroup getDiagramsOfType(String diagramType) {
        List<Diagram2> diagrams = new ArrayList<Diagram2>();
        Diagram2[] all = project.getDiagrams();
        for (int i = 0; i < all.length; i++) {
            // Calls equals on diagramType, so a null type throws; a diagram whose own type is null
            // is simply skipped.
            if (diagramType.equals(all[i].getDiagramType())) {
                diagrams.add(all[i]);
            }
        }
        return new DiagramGroup(diagramType, diagrams);
    }
}
