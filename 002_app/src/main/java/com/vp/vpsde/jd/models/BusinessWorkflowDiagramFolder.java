/*
 * Business workflow diagram folder that gives SDEDiagramFolder its name, closed and open folder
 * icons, and the key sde_bwx.
 */
package com.vp.vpsde.jd.models;

public class BusinessWorkflowDiagramFolder extends SDEDiagramFolder
{
    public BusinessWorkflowDiagramFolder()
    {
        super("Business Workflow Diagram", "icons/VPUML/diagram/businessworkflow/BusinessWorkflowCloseFolder.png", "icons/VPUML/diagram/businessworkflow/BusinessWorkflowOpenFolder.png", "sde_bwx");
    }
}
