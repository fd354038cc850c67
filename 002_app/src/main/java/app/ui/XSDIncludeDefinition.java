/*
 * Registers metadata for the "XSDInclude" element type backed by XSDIncludeElement, with an empty
 * display name. Its type-name array lists six XML and schema element types. The constructor
 * arguments differ from ProcedureContainerDefinition's only in the class, the names, that array
 * and the sixth argument, which is 1 here instead of 0. The attribute list adds import,
 * importLocation, xsdId and schemaLocation to the same common, pm and quality attributes, with the
 * same numbers. It has no classModel or dataModel.
 */
package app.ui;

public class XSDIncludeDefinition extends ModelTypeDefinition {
    
    public XSDIncludeDefinition() {
        super(XSDIncludeElement.class, "XSDInclude", true, 0, 
                new String[] {"XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation"}, 
                1, false, new String[0], new String[0], false, false, true, false);
                
        setDisplayName("");
        // import is the only attribute here taking 1; importLocation, xsdId and schemaLocation
        // take 14, like transitFrom and the pm text fields.
        addAttribute(new MetaAttribute("import", 1));
        addAttribute(new MetaAttribute("importLocation", 14));
        addAttribute(new AssociationAttribute("stereotypes", 8, null));
        addAttribute(new AssociationAttribute("taggedValues", 10, new String[] { "TaggedValueContainer"}));
        addAttribute(new AssociationAttribute("comments", 7, new String[] { "Comment"}));
        addAttribute(new MetaAttribute("documentation", 16));
        addAttribute(new AssociationAttribute("voices", 7, new String[] { "Voice"}));
        addAttribute(new AssociationAttribute("references", 7, new String[] { "Reference"}));
        addAttribute(new MetaAttribute("transitFrom", 14));
        addAttribute(new MetaAttribute("transitTo", 14));
        addAttribute(new AssociationAttribute("pmStatus", 9, new String[] { "PMStatus"}));
        addAttribute(new AssociationAttribute("pmDifficulty", 9, new String[] { "PMDifficulty"}));
        addAttribute(new AssociationAttribute("pmPriority", 9, new String[] { "PMPriority"}));
        addAttribute(new AssociationAttribute("pmVersion", 9, new String[] { "PMVersion"}));
        addAttribute(new AssociationAttribute("pmIteration", 9, new String[] { "PMIteration"}));
        addAttribute(new AssociationAttribute("pmPhase", 9, new String[] { "PMPhase"}));
        addAttribute(new AssociationAttribute("pmDiscipline", 9, new String[] { "PMDiscipline"}));
        addAttribute(new MetaAttribute("pmAuthor", 14));
        addAttribute(new MetaAttribute("pmCreateDateTime", 14));
        addAttribute(new MetaAttribute("pmLastModified", 14));
        addAttribute(new MetaAttribute("qualityScore", 5));
        addAttribute(new MetaAttribute("qualityReason", 14));
        addAttribute(new MetaAttribute("xsdId", 14));
        addAttribute(new MetaAttribute("schemaLocation", 14));
    }    
}
