/*
 * Composite structure diagram folder that gives SDEDiagramFolder its name, closed and open folder
 * icons, and the key sde_cpx for this type.
 */
package com.vp.vpsde.jd.models;

public class CompositeStructureDiagramFolder extends SDEDiagramFolder
{
    public CompositeStructureDiagramFolder()
    {
        super("Composite Structure Diagram", "icons/VPUML/diagram/compositestructure/CompositeStructureCloseFolder.png", "icons/VPUML/diagram/compositestructure/CompositeStructureOpenFolder.png", "sde_cpx");
    }
}
