/*
 * Interaction overview diagram type that wraps a Diagram2, passing SDEDiagram code 14, key sde_io
 * and the interaction overview paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class InteractionOverviewDiagram extends SDEDiagram
{
    public InteractionOverviewDiagram()
    {
    }

    public InteractionOverviewDiagram(Diagram2 diagram)
    {
        super(diagram, 14, "sde_io", "icons/VPUML/diagram/interactionoverviewdiagram/InteractionOverviewPaper.png");
    }
}
