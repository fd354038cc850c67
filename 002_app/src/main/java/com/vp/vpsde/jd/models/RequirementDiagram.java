/*
 * Requirement diagram type, built only around a Diagram2 with code 23 and key sde_re.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class RequirementDiagram extends SDEDiagram
{
    public RequirementDiagram(Diagram2 diagram)
    {
        super(diagram, 23, "sde_re", "icons/VPUML/diagram/requirementdiagram/RequirementPaper.png");
    }
}
