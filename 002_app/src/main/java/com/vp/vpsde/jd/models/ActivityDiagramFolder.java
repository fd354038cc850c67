/*
 * Activity diagram folder that gives SDEDiagramFolder its name, closed and open folder icons and
 * key sde_atx.
 */
package com.vp.vpsde.jd.models;

public class ActivityDiagramFolder extends SDEDiagramFolder
{
    public ActivityDiagramFolder()
    {
        super("Activity Diagram", "icons/VPUML/diagram/activitydiagram/ActivityCloseFolder.png", "icons/VPUML/diagram/activitydiagram/ActivityOpenFolder.png", "sde_atx");
    }
}
