/*
 * CRC card diagram type that wraps a Diagram2, passing SDEDiagram code 11, key sde_cc and its
 * paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class CRCCardDiagram extends SDEDiagram
{
    public CRCCardDiagram()
    {
    }

    public CRCCardDiagram(Diagram2 diagram)
    {
        super(diagram, 11, "sde_cc", "icons/VPUML/diagram/crccarddiagram/CRCCardPaper.png");
    }
}
