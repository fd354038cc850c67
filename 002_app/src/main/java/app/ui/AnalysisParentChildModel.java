package app.ui;

/**
 * The parent-child link of an analysis diagram, registered for "AnalysisParentChild"
 * (DiagramSaverRegistrar); ProcessNodeBuilder makes it from its XML.
 */
public class AnalysisParentChildModel extends ControlFlowEdge {

    public AnalysisParentChildModel() {
        // The kind must match the name it is registered under, "AnalysisParentChild".
        super("AnalysisParentChild");
    }
}
