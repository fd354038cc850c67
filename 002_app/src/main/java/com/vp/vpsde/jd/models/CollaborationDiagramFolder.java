/*
 * Communication diagram folder that gives SDEDiagramFolder the label "Communication Diagram",
 * closed and open folder icons, and the key sde_cbx.
 */
package com.vp.vpsde.jd.models;

public class CollaborationDiagramFolder extends SDEDiagramFolder
{
    public CollaborationDiagramFolder()
    {
        super("Communication Diagram", "icons/VPUML/diagram/communicationdiagram/CommunicationCloseFolder.png", "icons/VPUML/diagram/communicationdiagram/CommunicationOpenFolder.png", "sde_cbx");
    }
}
