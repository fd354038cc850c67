package app.ui;

/**
 * The factory of the diagram kind "RequirementDiagram" in DiagramFactoryRegistry.
 */
public class RequirementDiagramFactory extends DiagramKindFactory {
}
