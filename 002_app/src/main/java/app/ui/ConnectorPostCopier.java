package app.ui;

/**
 * The check of a copy's connectors: every connector of the copied project's diagrams
 * (ControlFlowEdge) must still join shapes that are not deleted.
 */
public class ConnectorPostCopier {

    private final ModelElement2 root;
    private final Project2 project;

    public ConnectorPostCopier(ModelElement2 root, Project2 project) {
        this.root = root;
        this.project = project;
    }

    /** 0 when the connectors hold, 3 when one joins a deleted shape. */
    public byte run() {
        // With no project there is nothing to check, and the result is 0.
        Diagram2[] diagrams = project == null ? new Diagram2[0] : project.getDiagrams();
        for (int d = 0; d < diagrams.length; d++) {
            DiagramElement[] elements = diagrams[d].getDiagramElements();
            for (int e = 0; elements != null && e < elements.length; e++) {
                // Deleted connectors are skipped. An end that is null counts as holding; only a
                // deleted shape fails.
                if (elements[e] instanceof ControlFlowEdge && !elements[e].isDeleted()) {
                    ActivityNode source = ((ControlFlowEdge) elements[e]).getSourceNode();
                    ActivityNode target = ((ControlFlowEdge) elements[e]).getTargetNode();
                    if ((source != null && source.isDeleted()) || (target != null && target.isDeleted())) {
                        // Stops at the first broken connector, so the connectors after it are not
                        // checked.
                        return 3;
                    }
                }
            }
        }
        return 0;
    }
}
