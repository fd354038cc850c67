/*
 * Business workflow diagram type that wraps a Diagram2, passing SDEDiagram code 10, key sde_bw and
 * its paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class BusinessWorkflowDiagram extends SDEDiagram
{
    public BusinessWorkflowDiagram()
    {
    }

    public BusinessWorkflowDiagram(Diagram2 diagram)
    {
        super(diagram, 10, "sde_bw", "icons/VPUML/diagram/businessworkflow/BusinessWorkflowPaper.png");
    }
}
