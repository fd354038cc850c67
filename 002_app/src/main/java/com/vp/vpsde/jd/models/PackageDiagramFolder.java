/*
 * Package diagram folder that gives SDEDiagramFolder its name, closed and open folder icons and
 * key sde_pkx.
 */
package com.vp.vpsde.jd.models;

public class PackageDiagramFolder extends SDEDiagramFolder
{
    public PackageDiagramFolder()
    {
        super("Package Diagram", "icons/VPUML/diagram/packagediagram/PackageCloseFolder.png", "icons/VPUML/diagram/packagediagram/PackageOpenFolder.png", "sde_pkx");
    }
}
