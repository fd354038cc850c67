package app.ui;

/**
 * The factory of the diagram kind "InteractionDiagram" in DiagramFactoryRegistry.
 */
public class InteractionDiagramFactory extends DiagramKindFactory {
}
