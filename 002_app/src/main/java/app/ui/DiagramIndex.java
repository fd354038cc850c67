package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The diagrams of a repository's project by type (ModelRepository2.getDiagramIndex; BpidManager
 * reads the business process diagrams).
 */
public class DiagramIndex {

    private final ModelRepository2 repository;

    public DiagramIndex(ModelRepository2 repository) {
        this.repository = repository;
    }

    /** The project's diagrams of the type; null where it has none. */
    public DiagramGroup getDiagramGroup(String diagramType) {
        Project2 project = repository.getProject();
        List<Diagram2> diagrams = new ArrayList<Diagram2>();
        // A repository without a project has no diagrams and so gives null below.
        Diagram2[] all = project == null ? new Diagram2[0] : project.getDiagrams();
        for (int i = 0; i < all.length; i++) {
            // A null type throws NullPointerException once the project has any diagram.
            if (diagramType.equals(all[i].getDiagramType())) {
                diagrams.add(all[i]);
            }
        }
        // Gives null rather than an empty group, so callers must test for it.
        return diagrams.isEmpty() ? null : new DiagramGroup(diagramType, diagrams);
    }
}
