/*
 * Process map diagram type, built only around a Diagram2 with code 28 and key sde_pm.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class ProcessMapDiagram extends SDEDiagram
{
    public ProcessMapDiagram(Diagram2 diagram)
    {
        super(diagram, 28, "sde_pm", "icons/VPUML/diagram/processmapdiagram/ProcessMapPaper.png");
    }
}
