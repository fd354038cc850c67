/*
 * Organization chart folder that gives SDEDiagramFolder the label "Organization Chart", closed and
 * open folder icons, and the key sde_ocx for this type.
 */
package com.vp.vpsde.jd.models;

public class OrganizationChartDiagramFolder extends SDEDiagramFolder
{
    public OrganizationChartDiagramFolder()
    {
        super("Organization Chart", "icons/VPUML/diagram/organizationchart/OrganizationChartCloseFolder.png", "icons/VPUML/diagram/organizationchart/OrganizationChartOpenFolder.png", "sde_ocx");
    }
}
