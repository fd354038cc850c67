/*
 * Composite structure diagram type that wraps a Diagram2, passing SDEDiagram code 12, key sde_cp
 * and the composite structure paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class CompositeStructureDiagram extends SDEDiagram
{
    public CompositeStructureDiagram()
    {
    }

    public CompositeStructureDiagram(Diagram2 diagram)
    {
        super(diagram, 12, "sde_cp", "icons/VPUML/diagram/compositestructure/CompositeStructurePaper.png");
    }
}
