/*
 * Business process diagram type that wraps a Diagram2, passing SDEDiagram code 22, key sde_bp and
 * its paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class BusinessProcessDiagram extends SDEDiagram
{
    public BusinessProcessDiagram()
    {
    }
    public BusinessProcessDiagram(Diagram2 diagram)
    {
        super(diagram, 22, "sde_bp", "icons/VPUML/diagram/bpmn/BPMNPaper.png");
    }
}
