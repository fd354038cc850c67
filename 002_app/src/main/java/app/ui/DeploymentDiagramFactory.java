package app.ui;

/**
 * The factory of the diagram kind "DeploymentDiagram" in DiagramFactoryRegistry.
 */
public class DeploymentDiagramFactory extends DiagramKindFactory {
}
