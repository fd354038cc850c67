/*
 * Activity diagram type that wraps a Diagram2, passing SDEDiagram code 6, key sde_at and its paper
 * icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class ActivityDiagram extends SDEDiagram
{
    public ActivityDiagram()
    {
    }

    public ActivityDiagram(Diagram2 diagram)
    {
        super(diagram, 6, "sde_at", "icons/VPUML/diagram/activitydiagram/ActivityPaper.png");
    }
}
