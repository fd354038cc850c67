/*
 * Business process diagram folder that gives SDEDiagramFolder its name, closed and open folder
 * icons and key sde_bpx.
 */
package com.vp.vpsde.jd.models;

public class BusinessProcessDiagramFolder extends SDEDiagramFolder
{
    public BusinessProcessDiagramFolder()
    {
        super("Business Process Diagram", "icons/VPUML/diagram/bpmn/BPMNCloseFolder.png", "icons/VPUML/diagram/bpmn/BPMNOpenFolder.png", "sde_bpx");
    }
}
