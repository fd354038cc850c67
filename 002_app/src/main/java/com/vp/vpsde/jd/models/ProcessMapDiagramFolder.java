/*
 * Process map diagram folder that gives SDEDiagramFolder its name, closed and open folder icons,
 * and the key sde_pmx.
 */
package com.vp.vpsde.jd.models;

public class ProcessMapDiagramFolder extends SDEDiagramFolder
{
    public ProcessMapDiagramFolder()
    {
        super("Process Map Diagram", "icons/VPUML/diagram/processmapdiagram/ProcessMapCloseFolder.png", "icons/VPUML/diagram/processmapdiagram/ProcessMapOpenFolder.png", "sde_pmx");
    }
}
