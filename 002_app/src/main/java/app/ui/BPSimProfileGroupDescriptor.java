/*
 * Describes the BPSimProfileGroup model type as metadata. The superclass constructor receives the
 * class, its type name and fixed flags. Each addProperty call then registers either a named
 * attribute with a kind code, or a reference with a kind code and the type names it may point to.
 * The list covers comments, documentation, project-management fields, quality values and the
 * profiles the group holds.
 */
package app.ui;

public class BPSimProfileGroupDescriptor extends ModelTypeDescriptor
{
  public BPSimProfileGroupDescriptor()
  {
    // The flags and empty arrays go unchanged to ModelTypeDescriptor, which defines their meaning.
    super(BPSimProfileGroup.class, "BPSimProfileGroup", false, 0, new String[]
    {}, 1, false, new String[]
    {}, new String[]
    {}, false, false, true, false);
    setCategory("");
    addProperty(new MetaReference("comments", 7, new String[]
    {"Comment"}));
    addProperty(new MetaAttribute("documentation", 16));
    addProperty(new MetaReference("voices", 7, new String[]
    {"Voice"}));
    addProperty(new MetaReference("references", 7, new String[]
    {"Reference"}));

    addProperty(new MetaAttribute("transitFrom", 14));
    addProperty(new MetaAttribute("transitTo", 14));

    addProperty(new MetaReference("pmStatus", 9, new String[]
    {"PMStatus"}));
    addProperty(new MetaReference("pmDifficulty", 9, new String[]
    {"PMDifficulty"}));
    addProperty(new MetaReference("pmPriority", 9, new String[]
    {"PMPriority"}));
    addProperty(new MetaReference("pmVersion", 9, new String[]
    {"PMVersion"}));
    addProperty(new MetaReference("pmIteration", 9, new String[]
    {"PMIteration"}));
    addProperty(new MetaReference("pmPhase", 9, new String[]
    {"PMPhase"}));
    addProperty(new MetaReference("pmDiscipline", 9, new String[]
    {"PMDiscipline"}));
    addProperty(new MetaAttribute("pmAuthor", 14));
    addProperty(new MetaAttribute("pmCreateDateTime", 14));
    addProperty(new MetaAttribute("pmLastModified", 14));
    addProperty(new MetaAttribute("qualityScore", 5));
    addProperty(new MetaAttribute("qualityReason", 14));
    
    // The group has both a defaultProfile reference and a profiles reference, and both accept only
    // the BPSimProfile type.
    addProperty(new MetaReference("defaultProfile", 9, new String[]
    {"BPSimProfile"}));
    addProperty(new MetaReference("profiles", 7, new String[]
    {"BPSimProfile"}));
  }

}
