/*
 * Component diagram type that wraps a Diagram2, passing SDEDiagram code 7, key sde_cm and its
 * paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class ComponentDiagram extends SDEDiagram
{
    public ComponentDiagram()
    {
    }

    public ComponentDiagram(Diagram2 diagram)
    {
        super(diagram, 7, "sde_cm", "icons/VPUML/diagram/componentdiagram/ComponentPaper.png");
    }
}
