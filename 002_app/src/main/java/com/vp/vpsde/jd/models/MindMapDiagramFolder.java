/*
 * Mind map folder that gives SDEDiagramFolder the label "Mind Mapping Diagram", closed and open
 * icons, and key sde_mmx.
 */
package com.vp.vpsde.jd.models;

public class MindMapDiagramFolder extends SDEDiagramFolder
{
    public MindMapDiagramFolder()
    {
        super("Mind Mapping Diagram", "icons/VPUML/diagram/mindmapdiagram/MindMapCloseFolder.png", "icons/VPUML/diagram/mindmapdiagram/MindMapOpenFolder.png", "sde_mmx");
    }
}
