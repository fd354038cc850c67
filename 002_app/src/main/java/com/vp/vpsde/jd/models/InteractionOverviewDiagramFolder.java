/*
 * Interaction overview diagram folder that gives SDEDiagramFolder the label "Interaction Overview
 * Diagram", closed and open folder icons, and the key sde_iox for this type.
 */
package com.vp.vpsde.jd.models;

public class InteractionOverviewDiagramFolder extends SDEDiagramFolder
{
    public InteractionOverviewDiagramFolder()
    {
        super("Interaction Overview Diagram", "icons/VPUML/diagram/interactionoverviewdiagram/InteractionOverviewCloseFolder.png", "icons/VPUML/diagram/interactionoverviewdiagram/InteractionOverviewOpenFolder.png", "sde_iox");
    }
}
