package app.ui;

/**
 * The factory of the diagram kind "DataFlowDiagram" in DiagramFactoryRegistry.
 */
public class DataFlowDiagramFactory extends DiagramKindFactory {
}
