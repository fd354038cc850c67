/*
 * Object diagram folder that gives SDEDiagramFolder its name, closed and open folder icons, and
 * the key sde_ojx.
 */
package com.vp.vpsde.jd.models;

public class ObjectDiagramFolder extends SDEDiagramFolder
{
    public ObjectDiagramFolder()
    {
        super("Object Diagram", "icons/VPUML/diagram/objectdiagram/ObjectCloseFolder.png", "icons/VPUML/diagram/objectdiagram/ObjectOpenFolder.png", "sde_ojx");
    }
}
