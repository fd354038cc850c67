/*
 * Requirement diagram folder that gives SDEDiagramFolder its name, closed and open folder icons,
 * and the key sde_rex for this type.
 */
package com.vp.vpsde.jd.models;

public class RequirementDiagramFolder extends SDEDiagramFolder
{
    public RequirementDiagramFolder()
    {
        super("Requirement Diagram", "icons/VPUML/diagram/requirementdiagram/RequirementCloseFolder.png", "icons/VPUML/diagram/requirementdiagram/RequirementOpenFolder.png", "sde_rex");
    }
}
