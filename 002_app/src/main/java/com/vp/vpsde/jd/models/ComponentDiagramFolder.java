/*
 * Component diagram folder that gives SDEDiagramFolder its name, closed and open folder icons, and
 * the key sde_cmx.
 */
package com.vp.vpsde.jd.models;

public class ComponentDiagramFolder extends SDEDiagramFolder
{
    public ComponentDiagramFolder()
    {
        super("Component Diagram", "icons/VPUML/diagram/componentdiagram/ComponentCloseFolder.png", "icons/VPUML/diagram/componentdiagram/ComponentOpenFolder.png", "sde_cmx");
    }
}
