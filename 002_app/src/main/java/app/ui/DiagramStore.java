package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The diagrams of a repository's project as SubDiagramCellEditor works with them: grouped by
 * type, made, added to the project and shown.
 */
public class DiagramStore {

    private final ModelRepository2 repository;

    public DiagramStore(ModelRepository2 repository) {
        this.repository = repository;
    }

    /** The project's diagrams, a DiagramGroup per diagram type, in the order the types first occur. */
    public Iterator groupIterator() {
        // A LinkedHashMap keeps types in the order they first occur, and each group keeps the
        // project's order of diagrams.
        Map<String, List<Diagram2>> byType = new LinkedHashMap<String, List<Diagram2>>();
        Project2 project = repository.getProject();
        // Without a project the iterator is empty.
        Diagram2[] diagrams = project == null ? new Diagram2[0] : project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            List<Diagram2> group = byType.get(diagrams[i].getDiagramType());
            if (group == null) {
                group = new ArrayList<Diagram2>();
                byType.put(diagrams[i].getDiagramType(), group);
            }
            group.add(diagrams[i]);
        }
        List<DiagramGroup> groups = new ArrayList<DiagramGroup>();
        for (Map.Entry<String, List<Diagram2>> entry : byType.entrySet()) {
            groups.add(new DiagramGroup(entry.getKey(), entry.getValue()));
        }
        return groups.iterator();
    }

    /** A new diagram of the type, named after the type, not yet in the project (registerDiagram). */
    public Diagram2 createDiagram(String diagramType) {
        Diagram2 diagram = Diagram2.create(diagramType);
        // A new diagram is named after its type's display name, so diagrams made of one type share
        // a name until renamed.
        diagram.setName(DiagramTypeNames.getInstance().getDisplayName(diagramType));
        return diagram;
    }

    /** Adds the diagram to the project, as a diagram of the project itself. */
    public void registerDiagram(Diagram2 diagram) {
        repository.attach(diagram, true);
    }

    /** Shows the diagram in its tab of the main window, and the model tree with it. */
    public void showDiagram(Diagram2 diagram) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // Without a main frame nothing is shown. The tree is refreshed first so it already holds
        // the diagram when its tab opens.
        if (frame != null) {
            frame.refreshModelTree();
            frame.showDiagram(diagram);
        }
    }

    /** groupIterator (NameUtil). */
    public Iterator diagramGroups() {
        return groupIterator();
    }

    /** The diagrams of the project. */
    public Diagram2[] getDiagrams() {
        Project2 project = repository.getProject();
        return project == null ? new Diagram2[0] : project.getDiagrams();
    }

    /** The project's diagram with the id, else with the path (its name); null where none. */
    public Diagram2 findDiagram(String idOrPath) {
        Project2 project = repository.getProject();
        Diagram2[] diagrams = project == null ? new Diagram2[0] : project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            // A match by id wins over any match by name. A null argument matches no id and no
            // name, so it gives null.
            if (diagrams[i].getId().equals(idOrPath)) {
                return diagrams[i];
            }
        }
        for (int i = 0; i < diagrams.length; i++) {
            if (idOrPath != null && idOrPath.equals(diagrams[i].getName())) {
                return diagrams[i];
            }
        }
        return null;
    }
}
