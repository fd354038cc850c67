/*
 * Package diagram type that wraps a Diagram2, passing SDEDiagram code 20, key sde_pk and its paper
 * icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class PackageDiagram extends SDEDiagram
{
    public PackageDiagram()
    {
    }
    public PackageDiagram(Diagram2 diagram)
    {
        super(diagram, 20, "sde_pk", "icons/VPUML/diagram/packagediagram/PackagePaper.png");
    }
}
