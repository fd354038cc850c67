package app.ui;

/**
 * The factory of the diagram kind "ObjectDiagram" in DiagramFactoryRegistry.
 */
public class ObjectDiagramFactory extends DiagramKindFactory {
}
