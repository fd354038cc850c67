package app.ui;

/**
 * The factory of the diagram kind "ComponentDiagram" in DiagramFactoryRegistry.
 */
public class ComponentDiagramFactory extends DiagramKindFactory {
}
