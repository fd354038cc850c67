/*
 * Data flow diagram type, built only around a Diagram2 with code 24 and key sde_df.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class DataFlowDiagram extends SDEDiagram
{
    public DataFlowDiagram(Diagram2 diagram)
    {
        super(diagram, 24, "sde_df", "icons/VPUML/diagram/dfdiagram/DFDPaper.png");
    }
}
