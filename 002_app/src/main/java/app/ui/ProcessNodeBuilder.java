/*
 * Node builder that creates a new AnalysisParentChildModel as each node's state and relies on the
 * inherited population step to fill it.
 */
package app.ui;

public class ProcessNodeBuilder extends NodeBuilderBase {
    public ProcessNodeBuilder() {
    }

    @Override
    protected DiagramElement createNodeState(XmlElement element) {
        return new AnalysisParentChildModel();
    }

    @Override
    protected void populateNodeState(XmlElement element, DiagramElement state, RenderContext renderContext, ModelContext3 modelContext) {
        super.populateNodeState(element, state, renderContext, modelContext);
        AnalysisParentChildModel model = (AnalysisParentChildModel) state;
    }
}
