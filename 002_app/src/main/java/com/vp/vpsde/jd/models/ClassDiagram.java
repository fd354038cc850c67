/*
 * Class diagram type that wraps a Diagram2, passing SDEDiagram code 2, key sde_cs and its paper
 * icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class ClassDiagram extends SDEDiagram
{
    public ClassDiagram()
    {
    }

    public ClassDiagram(Diagram2 diagram)
    {
        super(diagram, 2, "sde_cs", "icons/VPUML/diagram/classdiagram/ClassPaper.png");
    }
}
