/*
 * EJB diagram type that wraps a Diagram2, passing SDEDiagram code 19, key sde_ej and its paper
 * icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class EJBDiagram extends SDEDiagram
{
    public EJBDiagram()
    {
    }
    public EJBDiagram(Diagram2 diagram)
    {
        super(diagram, 19, "sde_ej", "icons/VPUML/diagram/ejbdiagram/EJBPaper.png");
    }
}
