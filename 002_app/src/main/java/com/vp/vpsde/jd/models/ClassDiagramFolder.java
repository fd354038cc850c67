/*
 * Class diagram folder that gives SDEDiagramFolder its name, closed and open folder icons and key
 * sde_csx.
 */
package com.vp.vpsde.jd.models;

public class ClassDiagramFolder extends SDEDiagramFolder
{
    public ClassDiagramFolder()
    {
        super("Class Diagram", "icons/VPUML/diagram/classdiagram/ClassCloseFolder.png", "icons/VPUML/diagram/classdiagram/ClassOpenFolder.png", "sde_csx");
    }
}
