package app.ui;

/**
 * File › New Diagram › Deployment Diagram.
 */
public class NewDeploymentDiagramAction extends DiagramTypeAction {

    public NewDeploymentDiagramAction() {
        super("DeploymentDiagram", ProductFeatures.DEPLOYMENT_DIAGRAM, "New Deployment Diagram", 'D', "icons/sdejd/diagram/new/deploymentDiagram.gif");
    }
}
