/*
 * Defines the Label glossary item type: it binds the type to the GlossaryLabel class, sets its
 * display name and registers each attribute its items carry, both plain attributes and typed ones.
 */
package app.ui;

/**
 * Type definition of Label glossary items.
 */
public class GlossaryLabelType extends GlossaryItemType
{
	/***************************************************************************
	 * Constructs the Label glossary item type and the attributes of its items.
	 */
	public GlossaryLabelType()
	{
		// The superclass call passes the item class and type name along with fixed flags and
		// counts; the empty arrays give no entries of those kinds.
		super(GlossaryLabel.class, "GlossaryLabel", false, 2, new String[]{},
			0, false, new String[]{}, new String[]{}, false,
			false, false, false);

		setDisplayName("Label"); //NOTRANS
		// Typed attributes take an array of type names, here Comment, in addition to the attribute
		// name and kind code that plain attributes take.
		addAttribute(new TypedAttribute("comments", 7,
			new String[]{"Comment"})); //NOTRANS

		addAttribute(new Attribute("documentation", 16)); //NOTRANS

		addAttribute(new TypedAttribute("voices", 7, new String[]
		{"Voice"})); //NOTRANS

		addAttribute(new TypedAttribute("references", 7,
			new String[]{"Reference"})); //NOTRANS

		addAttribute(new Attribute("transitFrom",
			14)); //NOTRANS

		addAttribute(new Attribute("transitTo",
			14)); //NOTRANS

        // The pm attributes for status through discipline are typed ones that share kind code 9,
        // each naming its own type; author and both time attributes that follow are plain ones
        // with code 14.
        addAttribute(new TypedAttribute("pmStatus", 9, new
          String[]{"PMStatus"})); //NOTRANS
        
        addAttribute(new TypedAttribute("pmDifficulty", 9, new
            String[]{"PMDifficulty"})); //NOTRANS
        
        addAttribute(new TypedAttribute("pmPriority", 9, new
            String[]{"PMPriority"})); //NOTRANS
        
        addAttribute(new TypedAttribute("pmVersion", 9, new
            String[]{"PMVersion"})); //NOTRANS
        
        addAttribute(new TypedAttribute("pmIteration", 9, new
            String[]{"PMIteration"})); //NOTRANS
        
        addAttribute(new TypedAttribute("pmPhase", 9, new
            String[]{"PMPhase"})); //NOTRANS
        
        addAttribute(new TypedAttribute("pmDiscipline", 9, new
            String[]{"PMDiscipline"})); //NOTRANS
        
        addAttribute(new Attribute("pmAuthor", 14)); //NOTRANS
        
        addAttribute(new Attribute("pmCreateDateTime", 14)); //NOTRANS
        
        addAttribute(new Attribute("pmLastModified", 14)); //NOTRANS
        
        addAttribute(new Attribute("qualityScore",
            5)); //NOTRANS
        addAttribute(new Attribute("qualityReason",
            14)); //NOTRANS
	
		//Color support
		addAttribute(new Attribute( "color", 5 ) );
	}
}
