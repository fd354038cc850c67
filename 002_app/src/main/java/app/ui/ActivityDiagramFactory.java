package app.ui;

/**
 * The factory of the diagram kind "ActivityDiagram" in DiagramFactoryRegistry.
 */
public class ActivityDiagramFactory extends DiagramKindFactory {
}
