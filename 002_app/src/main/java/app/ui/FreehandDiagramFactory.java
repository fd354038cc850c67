package app.ui;

/**
 * The factory of the diagram kind "FreehandDiagram" in DiagramFactoryRegistry.
 */
public class FreehandDiagramFactory extends DiagramKindFactory {
}
