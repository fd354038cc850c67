/*
 * Mind map diagram type that wraps a Diagram2, passing SDEDiagram code 26, key sde_mm and its
 * paper icon.
 */
package com.vp.vpsde.jd.models;

import app.ui.Diagram2;

public class MindMapDiagram extends SDEDiagram
{
    public MindMapDiagram()
    {
    }
    
    public MindMapDiagram(Diagram2 diagram)
    {
        super(diagram, 26, "sde_mm", "icons/VPUML/diagram/mindmapdiagram/MindMapPaper.png");
    }
}
