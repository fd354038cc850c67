package app.ui;

/**
 * The factory of the diagram kind "UseCaseDiagram" in DiagramFactoryRegistry.
 */
public class UseCaseDiagramFactory extends DiagramKindFactory {
}
