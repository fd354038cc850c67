/*
 * Object diagram type that wraps a Diagram2, passing SDEDiagram code 21, key sde_oj and its paper
 * icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class ObjectDiagram extends SDEDiagram
{
    public ObjectDiagram()
    {
    }
    public ObjectDiagram(Diagram2 diagram)
    {
        super(diagram, 21, "sde_oj", "icons/VPUML/diagram/objectdiagram/ObjectPaper.png");
    }
}
