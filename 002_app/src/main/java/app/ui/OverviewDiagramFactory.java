package app.ui;

/**
 * The factory of the diagram kind "OverviewDiagram" in DiagramFactoryRegistry.
 */
public class OverviewDiagramFactory extends DiagramKindFactory {
}
