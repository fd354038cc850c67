/*
 * Describes the scrollbar model type: the constructor registers UIScrollBarModel under the name
 * "UIScrollBar" with the display name "Scrollbar", then adds its attributes in a fixed order. The
 * class keeps no fields of its own; everything it sets is handed to ModelTypeDescriptor.
 */
package app.ui;

/**
 * A class describing the type and attributes of a <code>UIScrollBarModel</code>.
 * @see UIScrollBarModel
 */
public class UIScrollBarType extends ModelTypeDescriptor
{
  /**
   * Constructs a new <code>UIScrollBarType</code>.
   */
  public UIScrollBarType()
  {
    // The numeric codes passed here and to each Attribute below are used as they stand. Their
    // meaning is set by ElementType2 and Attribute.
    super(UIScrollBarModel.class, "UIScrollBar", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, true, false);
    setDisplayName("Scrollbar");
    // Each reference attribute lists the type names its values may refer to, here one name apiece.
    addAttribute(new ReferenceAttribute("comments", 7, new String[]{"Comment"}));
    addAttribute(new Attribute("documentation", 16));
    addAttribute(new ReferenceAttribute("voices", 7, new String[]{"Voice"}));
    addAttribute(new ReferenceAttribute("references", 7, new String[]{"Reference"}));
    addAttribute(new Attribute("transitFrom", 14));
    addAttribute(new Attribute("transitTo", 14));
    // Each pm reference refers to the type named like the attribute with its prefix in capitals,
    // for example pmStatus to PMStatus.
    addAttribute(new ReferenceAttribute("pmStatus", 9, new String[]{"PMStatus"}));
    addAttribute(new ReferenceAttribute("pmDifficulty", 9, new String[]{"PMDifficulty"}));
    addAttribute(new ReferenceAttribute("pmPriority", 9, new String[]{"PMPriority"}));
    addAttribute(new ReferenceAttribute("pmVersion", 9, new String[]{"PMVersion"}));
    addAttribute(new ReferenceAttribute("pmIteration", 9, new String[]{"PMIteration"}));
    addAttribute(new ReferenceAttribute("pmPhase", 9, new String[]{"PMPhase"}));
    addAttribute(new ReferenceAttribute("pmDiscipline", 9, new String[]{"PMDiscipline"}));
    addAttribute(new Attribute("pmAuthor", 14));
    addAttribute(new Attribute("pmCreateDateTime", 14));
    addAttribute(new Attribute("pmLastModified", 14));
    addAttribute(new Attribute("qualityScore", 5));
    addAttribute(new Attribute("qualityReason", 14));
    // The remaining attributes are the scrollbar's own settings, all registered with the same code
    // 5 as qualityScore.
    addAttribute(new Attribute("orientation", 5));
    addAttribute(new Attribute("minimum", 5));
    addAttribute(new Attribute("maximum", 5));
    addAttribute(new Attribute("value", 5));
    addAttribute(new Attribute("blockIncrement", 5));
    addAttribute(new Attribute("unitIncrement", 5));
  }
}
