/*
 * Defines the BPParallelMultipleTrigger element type for ParallelMultipleTriggerModel, with the
 * short name ParallelMultiple. It passes fixed settings to the base definition and registers its
 * attributes in order: comments and documentation, then voices, references and the transit links,
 * then project-management list properties, author and timestamps, quality fields, and finally the
 * interrupting flag.
 */
package app.ui;

public class ParallelMultipleTriggerDef extends ElementDefBase {

	public ParallelMultipleTriggerDef() {
		// The arguments are positional, and their meaning is set by ElementDefBase, so check its
		// constructor before changing any of them.
		super(ParallelMultipleTriggerModel.class, "BPParallelMultipleTrigger", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
		setShortName("ParallelMultiple");
		addAttribute( new ListAttribute("comments", 7, new String[] {
	            "Comment"
	        }) );		
		addAttribute( new MetaAttribute("documentation", 16) );
	// others
		addAttribute( new ListAttribute("voices", 7, new String[] {
	            "Voice"
	        }) );
		addAttribute( new ListAttribute("references", 7, new String[] {
	            "Reference"
	        }) );
		addAttribute( new MetaAttribute("transitFrom", 14) );
		addAttribute( new MetaAttribute("transitTo", 14) );
	// pm properties
		
        addAttribute( new ListAttribute("pmStatus", 9, new String[] {
	            "PMStatus"
	        }) );
        addAttribute( new ListAttribute("pmDifficulty", 9, new String[] {
	            "PMDifficulty"
	        }) );
        addAttribute( new ListAttribute("pmPriority", 9, new String[] {
	            "PMPriority"
	        }) );        
        addAttribute( new ListAttribute("pmVersion", 9, new String[] {
	            "PMVersion"
	        }) );        
        addAttribute( new ListAttribute("pmIteration", 9, new String[] {
	            "PMIteration"
	        }) );        
        addAttribute( new ListAttribute("pmPhase", 9, new String[] {
	            "PMPhase"
	        }) );        
        addAttribute( new ListAttribute("pmDiscipline", 9, new String[] {
	            "PMDiscipline"
	        }) );        
        addAttribute( new MetaAttribute("pmAuthor", 14) );
        addAttribute( new MetaAttribute("pmCreateDateTime", 14) );
        addAttribute( new MetaAttribute("pmLastModified", 14) );
        addAttribute( new MetaAttribute("qualityScore", 5) );
        addAttribute( new MetaAttribute("qualityReason", 14) );
        
        addAttribute( new MetaAttribute("interrupting", 1) );        
	}

	
}
