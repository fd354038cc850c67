package app.ui;

/**
 * The factory of the diagram kind "ORMDiagram" in DiagramFactoryRegistry.
 */
public class OrmDiagramFactory extends DiagramKindFactory {
}
