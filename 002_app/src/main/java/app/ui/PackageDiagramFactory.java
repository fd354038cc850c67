package app.ui;

/**
 * The factory of the diagram kind "PackageDiagram" in DiagramFactoryRegistry.
 */
public class PackageDiagramFactory extends DiagramKindFactory {
}
