/*
 * Deployment diagram folder that gives SDEDiagramFolder its name, closed and open folder icons,
 * and the key sde_dpx.
 */
package com.vp.vpsde.jd.models;

public class DeploymentDiagramFolder extends SDEDiagramFolder
{
    public DeploymentDiagramFolder()
    {
        super("Deployment Diagram", "icons/VPUML/diagram/deploymentdiagram/DeploymentCloseFolder.png", "icons/VPUML/diagram/deploymentdiagram/DeploymentOpenFolder.png", "sde_dpx");
    }
}
