/*
 * Communication diagram type that wraps a Diagram2, passing SDEDiagram code 4, key sde_cb and the
 * communication paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class CollaborationDiagram extends SDEDiagram
{
    public CollaborationDiagram()
    {
    }
    public CollaborationDiagram(Diagram2 diagram)
    {
        super(diagram, 4, "sde_cb", "icons/VPUML/diagram/communicationdiagram/CommunicationPaper.png");
    }
}
