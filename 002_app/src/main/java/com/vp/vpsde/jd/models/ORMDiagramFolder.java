/*
 * ORM diagram folder that gives SDEDiagramFolder its name, closed and open folder icons and key
 * sde_omx.
 */
package com.vp.vpsde.jd.models;

public class ORMDiagramFolder extends SDEDiagramFolder
{
    public ORMDiagramFolder()
    {
        super("ORM Diagram", "icons/VPUML/diagram/ormdiagram/ORMCloseFolder.png", "icons/VPUML/diagram/ormdiagram/ORMOpenFolder.png", "sde_omx");
    }
}
