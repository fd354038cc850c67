package app.ui;

/**
 * The factory of the diagram kind "StateDiagram" in DiagramFactoryRegistry.
 */
public class StateDiagramFactory extends DiagramKindFactory {
}
