/*
 * Data flow diagram folder that gives SDEDiagramFolder its name, closed and open icons and key
 * sde_dfx.
 */
package com.vp.vpsde.jd.models;

public class DataFlowDiagramFolder extends SDEDiagramFolder
{
    public DataFlowDiagramFolder()
    {
        super("Data Flow Diagram", "icons/VPUML/diagram/dfdiagram/DFDCloseFolder.png", "icons/VPUML/diagram/dfdiagram/DFDOpenFolder.png", "sde_dfx");
    }
}
