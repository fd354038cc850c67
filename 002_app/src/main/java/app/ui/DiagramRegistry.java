package app.ui;

/**
 * Finds the controller of a diagram open in the main window.
 */
public class DiagramRegistry {

    private DiagramRegistry() {
    }

    /**
     * The controller of the diagram with the id, while its tab is open; else null.
     */
    public static DiagramController findDiagram(String id) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        DiagramEditor editor = frame == null ? null : frame.findEditor(id);
        return editor == null ? null : new DiagramController(editor.getView() == null ? null : editor.getView().getDiagramPane());
    }

    // ---- the diagrams of a project ----

    private Project2 project;

    /** The diagrams of the project: made, added and taken out through its repository. */
    public DiagramRegistry(Project2 project) {
        this.project = project;
    }

    /**
     * A new diagram of the type and name in the project; the flags say whether it becomes a
     * top-level diagram of the project and whether it is opened, which a new registry diagram is
     * not.
     */
    public Diagram2 createDiagram(String type, String name, boolean topLevel, boolean open) {
        Diagram2 diagram = Diagram2.create(type);
        diagram.setName(name);
        project.getModelRepository().attach(diagram, topLevel);
        return diagram;
    }

    /** The project's diagrams of the type, such as "StateDiagram". */
    public DiagramGroup getDiagrams(String type) {
        java.util.List<Diagram2> diagrams = new java.util.ArrayList<Diagram2>();
        Diagram2[] all = project.getDiagrams();
        for (int i = 0; i < all.length; i++) {
            if (type.equals(all[i].getDiagramType())) {
                diagrams.add(all[i]);
            }
        }
        return new DiagramGroup(type, diagrams);
    }

    /** The project's diagrams of the type (getDiagrams(type)). */
    public DiagramGroup findByType(String type) {
        return getDiagrams(type);
    }

    /** All the project's diagrams. */
    public Diagram2[] getDiagrams() {
        return project.getDiagrams();
    }

    public void add(Diagram2 diagram) {
        project.getModelRepository().attach(diagram, true);
    }

    public void remove(Diagram2 diagram) {
        project.getModelRepository().removeElement(diagram, true);
    }

    /** The project's diagrams of the type, in the order of the model. */
    public java.util.List<Diagram2> getDiagramsOfType(String type) {
        java.util.List<Diagram2> diagrams = new java.util.ArrayList<Diagram2>();
        Diagram2[] all = project.getDiagrams();
        for (int i = 0; i < all.length; i++) {
            if (type.equals(all[i].getDiagramType())) {
                diagrams.add(all[i]);
            }
        }
        return diagrams;
    }
}
