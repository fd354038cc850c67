/*
 * Describes the model schema of BPSimResource elements. The superclass constructor receives the
 * class, the element name and a set of flags and counts, and then each named property is
 * registered with a numeric kind. Properties built with PropertyDef also carry the element names
 * they refer to, such as Comment or PMStatus, while MetaAttribute entries carry only a name and a
 * kind.
 */
package app.ui;

public class BpSimResourceDescriptor extends ModelSchema {
   public BpSimResourceDescriptor() {
      super(BpSimResource.class, "BPSimResource", false, 2, new String[0], 1, false, new String[0], new String[0], false, false, false, false);
      this.setNamespace("");
      this.addProperty(new PropertyDef("comments", 7, new String[]{"Comment"}));
      this.addProperty(new MetaAttribute("documentation", 16));
      this.addProperty(new PropertyDef("voices", 7, new String[]{"Voice"}));
      this.addProperty(new PropertyDef("references", 7, new String[]{"Reference"}));
      // transitFrom and transitTo share kind 14 with pmAuthor, both date-time fields,
      // qualityReason and type, while documentation uses 16 and qualityScore uses 5.
      this.addProperty(new MetaAttribute("transitFrom", 14));
      this.addProperty(new MetaAttribute("transitTo", 14));
      // The seven pm-prefixed references all use kind 9, unlike the kind 7 of comments, voices and
      // references.
      this.addProperty(new PropertyDef("pmStatus", 9, new String[]{"PMStatus"}));
      this.addProperty(new PropertyDef("pmDifficulty", 9, new String[]{"PMDifficulty"}));
      this.addProperty(new PropertyDef("pmPriority", 9, new String[]{"PMPriority"}));
      this.addProperty(new PropertyDef("pmVersion", 9, new String[]{"PMVersion"}));
      this.addProperty(new PropertyDef("pmIteration", 9, new String[]{"PMIteration"}));
      this.addProperty(new PropertyDef("pmPhase", 9, new String[]{"PMPhase"}));
      this.addProperty(new PropertyDef("pmDiscipline", 9, new String[]{"PMDiscipline"}));
      this.addProperty(new MetaAttribute("pmAuthor", 14));
      this.addProperty(new MetaAttribute("pmCreateDateTime", 14));
      this.addProperty(new MetaAttribute("pmLastModified", 14));
      this.addProperty(new MetaAttribute("qualityScore", 5));
      this.addProperty(new MetaAttribute("qualityReason", 14));
      this.addProperty(new MetaAttribute("type", 14));
   }
}
