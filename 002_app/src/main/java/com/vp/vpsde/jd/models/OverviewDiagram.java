/*
 * Overview diagram type that wraps a Diagram2, passing SDEDiagram code 15, key sde_ov and its
 * paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class OverviewDiagram extends SDEDiagram
{
    public OverviewDiagram()
    {
    }
    
    public OverviewDiagram(Diagram2 diagram)
    {
        super(diagram, 15, "sde_ov", "icons/VPUML/diagram/overviewdiagram/OverviewPaper.png");
    }
}
