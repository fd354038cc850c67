/*
 * Organization chart type, built only around a Diagram2 with code 29, key sde_oc and its paper
 * icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class OrganizationChartDiagram extends SDEDiagram
{
    public OrganizationChartDiagram(Diagram2 diagram)
    {
        super(diagram, 29, "sde_oc", "icons/VPUML/diagram/organizationchart/OrganizationChartPaper.png");
    }
}
