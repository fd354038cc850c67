package app.ui;

/**
 * The factory of the diagram kind "ERDiagram" in DiagramFactoryRegistry.
 */
public class ErDiagramFactory extends DiagramKindFactory {
}
