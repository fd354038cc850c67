package app.ui;

/**
 * The factory of the diagram kind "BusinessProcessDiagram" in DiagramFactoryRegistry.
 */
public class BusinessProcessDiagramFactory extends DiagramKindFactory {
}
