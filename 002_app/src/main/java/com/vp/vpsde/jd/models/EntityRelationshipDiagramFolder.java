/*
 * Entity relationship diagram folder that gives SDEDiagramFolder its name, closed and open folder
 * icons, and the key sde_erx.
 */
package com.vp.vpsde.jd.models;

public class EntityRelationshipDiagramFolder extends SDEDiagramFolder
{
    public EntityRelationshipDiagramFolder()
    {
        super("Entity Relationship Diagram", "icons/VPUML/diagram/erdiagram/EntityRelationshipCloseFolder.png", "icons/VPUML/diagram/erdiagram/EntityRelationshipOpenFolder.png", "sde_erx");
    }
}
