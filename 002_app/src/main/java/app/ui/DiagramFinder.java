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

    /**
     * A null id finds nothing. Every call scans all diagrams, and the first whose id equals the
     * given one wins.
     */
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
            // Diagrams are searched in project order, and the first one holding the id wins.
            DiagramElement element = diagrams[i].findDiagramElement(id);
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    /**
     * The diagrams of the project of the type (null: any) and the name (null: any) that the filter
     * lets through (null: all), held by the folder (null: the whole project), or by any element
     * under it where includeChildren is set.
     */
    public static Diagram2[] find(Project2 project, String diagramType, ModelElement2 folder, String name,
            boolean includeChildren, DiagramTypeFilter filter) {
        java.util.List<Diagram2> found = new java.util.ArrayList<Diagram2>();
        Diagram2[] diagrams = project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            Diagram2 d = diagrams[i];
            // The tests combine by AND, so the filter runs only on diagrams that pass the type and
            // name tests.
            if ((diagramType == null || diagramType.equals(d.getDiagramType()))
                    && (name == null || name.equals(d.getName()))
                    && (filter == null || filter.accept(d))
                    && (folder == null || isUnder(d, folder, includeChildren))) {
                found.add(d);
            }
        }
        return found.toArray(new Diagram2[found.size()]);
    }

    private static boolean isUnder(Diagram2 diagram, ModelElement2 folder, boolean includeChildren) {
        ModelElement2 parent = diagram.getParent();
        // The direct parent counts even when includeChildren is false.
        if (parent == folder) {
            return true;
        }
        // Walks up the owner chain to the root, matching the folder by identity. With
        // includeChildren false, only the direct parent is tested.
        while (includeChildren && parent != null) {
            parent = parent.getParent();
            if (parent == folder) {
                return true;
            }
        }
        return false;
    }
}
