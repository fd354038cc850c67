/*
 * Deployment diagram type that wraps a Diagram2, passing SDEDiagram code 8, key sde_dp and its
 * paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class DeploymentDiagram extends SDEDiagram
{
    public DeploymentDiagram()
    {
    }

    public DeploymentDiagram(Diagram2 diagram)
    {
        super(diagram, 8, "sde_dp", "icons/VPUML/diagram/deploymentdiagram/DeploymentPaper.png");
    }
}
