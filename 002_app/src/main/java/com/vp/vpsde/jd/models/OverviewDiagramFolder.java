/*
 * Overview diagram folder that gives SDEDiagramFolder its name, closed and open folder icons and
 * key sde_ovx.
 */
package com.vp.vpsde.jd.models;

public class OverviewDiagramFolder extends SDEDiagramFolder
{
    public OverviewDiagramFolder()
    {
        super("Overview Diagram", "icons/VPUML/diagram/overviewdiagram/OverviewCloseFolder.png", "icons/VPUML/diagram/overviewdiagram/OverviewOpenFolder.png", "sde_ovx");
    }
}
