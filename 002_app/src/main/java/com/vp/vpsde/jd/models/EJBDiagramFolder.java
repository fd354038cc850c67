/*
 * EJB diagram folder that gives SDEDiagramFolder its name, closed and open folder icons and key
 * sde_ejx.
 */
package com.vp.vpsde.jd.models;

public class EJBDiagramFolder extends SDEDiagramFolder
{
    public EJBDiagramFolder()
    {
        super("EJB Diagram", "icons/VPUML/diagram/ejbdiagram/EJBCloseFolder.png", "icons/VPUML/diagram/ejbdiagram/EJBOpenFolder.png", "sde_ejx");
    }
}
