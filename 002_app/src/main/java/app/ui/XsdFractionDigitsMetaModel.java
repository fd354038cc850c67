/*
 * Defines the meta model for XSDFractionDigits. It gives the implementing element class, a list of
 * six related type names and other settings to the base, then registers a fixed set of attributes.
 * Each attribute has a name and a numeric kind, and collection attributes also list the element
 * type names they hold.
 */
package app.ui;

public class XsdFractionDigitsMetaModel extends MetaModel {
  public XsdFractionDigitsMetaModel() {
    // The arguments are positional, and their meaning is set by MetaModel.
    super(
        XsdFractionDigitsElement.class,
        "XSDFractionDigits",
        true, 0,
        new String[]{
            "XMLModelElement",
            "XMLModelAttribute",
            "XMLModelText",
            "XMLNamespaceAttribute",
            "ValueSpecification",
            "XSDAnnotation"
        }, 1, false, new String[0], new String[0], false, false, true, false);

    // An empty description is set.
    setDescription("");
    addAttribute(new MetaAttribute("import", 1));
    addAttribute(new MetaAttribute("importLocation", 14));
    // Stereotypes is the only collection attribute given null instead of a list of type names.
    addAttribute(new MetaCollectionAttribute("stereotypes", 8, null));
    addAttribute(new MetaCollectionAttribute("taggedValues", 10, new String[]{"TaggedValueContainer"}));
    addAttribute(new MetaCollectionAttribute("comments", 7, new String[]{"Comment"}));
    addAttribute(new MetaAttribute("documentation", 16));
    addAttribute(new MetaCollectionAttribute("voices", 7, new String[]{"Voice"}));
    addAttribute(new MetaCollectionAttribute("references", 7, new String[]{"Reference"}));
    addAttribute(new MetaAttribute("transitFrom", 14));
    addAttribute(new MetaAttribute("transitTo", 14));
    // The pm collection attributes each name a single matching PM type for their entries.
    addAttribute(new MetaCollectionAttribute("pmStatus", 9, new String[]{"PMStatus"}));
    addAttribute(new MetaCollectionAttribute("pmDifficulty", 9, new String[]{"PMDifficulty"}));
    addAttribute(new MetaCollectionAttribute("pmPriority", 9, new String[]{"PMPriority"}));
    addAttribute(new MetaCollectionAttribute("pmVersion", 9, new String[]{"PMVersion"}));
    addAttribute(new MetaCollectionAttribute("pmIteration", 9, new String[]{"PMIteration"}));
    addAttribute(new MetaCollectionAttribute("pmPhase", 9, new String[]{"PMPhase"}));
    addAttribute(new MetaCollectionAttribute("pmDiscipline", 9, new String[]{"PMDiscipline"}));
    addAttribute(new MetaAttribute("pmAuthor", 14));
    addAttribute(new MetaAttribute("pmCreateDateTime", 14));
    addAttribute(new MetaAttribute("pmLastModified", 14));
    // qualityScore, fixed and value share the same numeric kind.
    addAttribute(new MetaAttribute("qualityScore", 5));
    addAttribute(new MetaAttribute("qualityReason", 14));
    addAttribute(new MetaAttribute("fixed", 5));
    addAttribute(new MetaAttribute("xsdId", 14));
    addAttribute(new MetaAttribute("value", 5));
  }
}
