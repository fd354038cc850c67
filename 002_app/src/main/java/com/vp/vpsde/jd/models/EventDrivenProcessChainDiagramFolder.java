/*
 * Event-driven process chain diagram folder that gives SDEDiagramFolder its name, closed and open
 * folder icons, and the key sde_epx.
 */
package com.vp.vpsde.jd.models;

public class EventDrivenProcessChainDiagramFolder extends SDEDiagramFolder
{
    public EventDrivenProcessChainDiagramFolder()
    {
        super("Event-driven Process Chain Diagram", "icons/VPUML/diagram/epcdiagram/EPCDiagramCloseFolder.png", "icons/VPUML/diagram/epcdiagram/EPCDiagramOpenFolder.png", "sde_epx");
    }
}
