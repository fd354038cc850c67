/*
 * Registers metadata for ProcedureContainer model elements. It sets the type name
 * "ProcedureContainer", puts "Procedure" in the constructor's type-name array, uses "Procedures"
 * as the display name and builds the attribute list. The attributes are the common ones
 * (stereotypes, tagged values, comments, documentation, voices, references, transit links), then
 * project-management fields, quality fields, a classModel association naming "Class", and
 * dataModel. The numeric arguments are passed unchanged to ModelTypeDefinition, MetaAttribute and
 * AssociationAttribute.
 */
package app.ui;

public class ProcedureContainerDefinition extends ModelTypeDefinition {

    public ProcedureContainerDefinition() {

        super(ProcedureContainer.class, "ProcedureContainer", true, 0, new String[] { "Procedure" }, 0, false, new String[0], new String[0], false, false, true, false);

        setDisplayName("Procedures");
        addAttribute(new AssociationAttribute("stereotypes", 8, null));
        addAttribute(new AssociationAttribute("taggedValues", 10, new String[] { "TaggedValueContainer" }));        
        addAttribute(new AssociationAttribute("comments", 7, new String[] { "Comment" }));
        addAttribute(new MetaAttribute("documentation", 16));
        addAttribute(new AssociationAttribute("voices", 7, new String[] { "Voice" }));
        addAttribute(new AssociationAttribute("references", 7, new String[] { "Reference" }));
        addAttribute(new MetaAttribute("transitFrom", 14));
        addAttribute(new MetaAttribute("transitTo", 14));

        // Each pm association names exactly one type, e.g. pmStatus names "PMStatus", and all of
        // them share the argument 9 with classModel.
        addAttribute(new AssociationAttribute("pmStatus", 9, new String[] { "PMStatus" }));
        addAttribute(new AssociationAttribute("pmDifficulty", 9, new String[] { "PMDifficulty" }));
        addAttribute(new AssociationAttribute("pmPriority", 9, new String[] { "PMPriority" }));
        addAttribute(new AssociationAttribute("pmVersion", 9, new String[] { "PMVersion" }));
        addAttribute(new AssociationAttribute("pmIteration", 9, new String[] { "PMIteration" }));
        addAttribute(new AssociationAttribute("pmPhase", 9, new String[] { "PMPhase" }));
        addAttribute(new AssociationAttribute("pmDiscipline", 9, new String[] { "PMDiscipline" }));
        addAttribute(new MetaAttribute("pmAuthor", 14));
        addAttribute(new MetaAttribute("pmCreateDateTime", 14));
        addAttribute(new MetaAttribute("pmLastModified", 14));
        // qualityScore and dataModel both take 5, while the author, date and reason fields take
        // 14.
        addAttribute(new MetaAttribute("qualityScore", 5));
        addAttribute(new MetaAttribute("qualityReason", 14));
        addAttribute(new AssociationAttribute("classModel", 9, new String[] { "Class" }));
        addAttribute(new MetaAttribute("dataModel", 5));
    }
}
