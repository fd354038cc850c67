package app.ui;

/**
 * The factory of the diagram kind "InteractionOverviewDiagram" in DiagramFactoryRegistry.
 */
public class InteractionOverviewDiagramFactory extends DiagramKindFactory {
}
