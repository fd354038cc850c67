/*
 * Defines the metadata for the BPEmbeddedSubProcess model type. The constructor gives
 * ModelTypeDescriptor the element class, the type name and flags with empty name lists, sets the
 * caption "Embedded", and registers the properties in order. Along with comments, documentation,
 * voices, references, transit, project-management and quality properties, it adds BPEL variable
 * and correlation-set references and four ad-hoc attributes.
 */
package app.ui;

public class EmbeddedSubProcessDescriptor extends ModelTypeDescriptor {
	public EmbeddedSubProcessDescriptor() {
		// All three string lists are empty here, and the second int is 1 rather than 0.
		super(
			EmbeddedSubProcessElement.class,
			"BPEmbeddedSubProcess",
			false,
			0,
			new String[0],
			1,
			false,
			new String[0],
			new String[0],
			false,
			false,
			true,
			false);

		setCaption("Embedded");

		// No stereotypes or taggedValues properties are registered for this type.
		this.addProperty(
			new MetaReference("comments", 7, new String[] {
					"Comment"
				}));
		this.addProperty(new MetaAttribute("documentation", 16));
		this.addProperty(
			new MetaReference("voices", 7, new String[] {
					"Voice"
				}));
		this.addProperty(
			new MetaReference("references", 7, new String[] {
					"Reference"
				}));

		// add transits
		this.addProperty(new MetaAttribute("transitFrom", 14));
		this.addProperty(new MetaAttribute("transitTo", 14));

		this.addProperty(
			new MetaReference("pmStatus", 9, new String[] {
					"PMStatus"
				}));
		this.addProperty(
			new MetaReference("pmDifficulty", 9, new String[] {
					"PMDifficulty"
				}));
		this.addProperty(
			new MetaReference("pmPriority", 9, new String[] {
					"PMPriority"
				}));
		this.addProperty(
			new MetaReference("pmVersion", 9, new String[] {
					"PMVersion"
				}));
		this.addProperty(
			new MetaReference("pmIteration", 9, new String[] {
					"PMIteration"
				}));
		this.addProperty(
			new MetaReference("pmPhase", 9, new String[] {
					"PMPhase"
				}));
		this.addProperty(
			new MetaReference("pmDiscipline", 9, new String[] {
					"PMDiscipline"
				}));

		this.addProperty(new MetaAttribute("pmAuthor", 14));
		this.addProperty(new MetaAttribute("pmCreateDateTime", 14));
		this.addProperty(new MetaAttribute("pmLastModified", 14));
		this.addProperty(new MetaAttribute("qualityScore", 5));
		this.addProperty(new MetaAttribute("qualityReason", 14));
		// variables and correlationSets share code 6, and each names a single BPEL target type.
		this.addProperty(new MetaReference("variables", 6, new String[] {
					"BPELVariable"
				}));
		this.addProperty(new MetaReference("correlationSets", 6, new String[] {
					"BPELCorrelationSet"
				}));

		// for ad-hoc sub-process
		this.addProperty(new MetaAttribute("adHoc", 1));
		// adHoc and cancelRemainingInstances share code 1, and adHocOrdering uses 5, the same code
		// as qualityScore.
		this.addProperty(new MetaAttribute("adHocCompletionCondition", 14));
		this.addProperty(new MetaAttribute("cancelRemainingInstances", 1));
		this.addProperty(new MetaAttribute("adHocOrdering", 5));
	}
}
