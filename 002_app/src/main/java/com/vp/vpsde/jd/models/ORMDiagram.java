/*
 * ORM diagram type that wraps a Diagram2, passing SDEDiagram code 18, key sde_om and its paper
 * icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class ORMDiagram extends SDEDiagram
{
    public ORMDiagram()
    {
    }

    public ORMDiagram(Diagram2 diagram)
    {
        super(diagram, 18, "sde_om", "icons/VPUML/diagram/ormdiagram/ORMPaper.png");
    }
}
