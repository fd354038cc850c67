/*
 * CRC card diagram folder that gives SDEDiagramFolder its name, closed and open folder icons and
 * key sde_ccx.
 */
package com.vp.vpsde.jd.models;

public class CRCCardDiagramFolder extends SDEDiagramFolder
{
    public CRCCardDiagramFolder()
    {
        super("CRC Card Diagram", "icons/VPUML/diagram/crccarddiagram/CRCCardCloseFolder.png", "icons/VPUML/diagram/crccarddiagram/CRCCardOpenFolder.png", "sde_ccx");
    }
}
