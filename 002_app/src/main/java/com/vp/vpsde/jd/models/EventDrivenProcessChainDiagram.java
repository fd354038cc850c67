/*
 * Event-driven process chain diagram type, built only around a Diagram2 with code 27 and key
 * sde_ep.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class EventDrivenProcessChainDiagram extends SDEDiagram
{
    public EventDrivenProcessChainDiagram(Diagram2 diagram)
    {
        super(diagram, 27, "sde_ep", "icons/VPUML/diagram/epcdiagram/EPCDiagramPaper.png");
    }
}
