package app.ui;

/**
 * The factory of the diagram kind "ClassDiagram" in DiagramFactoryRegistry.
 */
public class ClassDiagramFactory extends DiagramKindFactory {
}
