/*
 * Entity relationship diagram type that wraps a Diagram2, passing SDEDiagram code 16, key sde_er
 * and its paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class EntityRelationshipDiagram extends SDEDiagram
{
    public EntityRelationshipDiagram()
    {
    }

    public EntityRelationshipDiagram(Diagram2 diagram)
    {
        super(diagram, 16, "sde_er", "icons/VPUML/diagram/erdiagram/EntityRelationshipPaper.png");
    }
}
