package app.ui;

/**
 * The factory of the diagram kind "CompositeStructureDiagram" in DiagramFactoryRegistry.
 */
public class CompositeStructureDiagramFactory extends DiagramKindFactory {
}
