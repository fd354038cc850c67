/*
 * Defines the metadata for the ArchiMateValue model type. The constructor passes the element
 * class, the type name and a fixed run of flags and name lists to ModelTypeDescriptor, then sets
 * the caption "Value". It then registers the property descriptors in order: stereotypes, tagged
 * values, comments, documentation, voices, references, the transit attributes, the
 * project-management references and attributes, and the quality fields.
 */
package app.ui;

public class ArchiMateValueDescriptor extends ModelTypeDescriptor {
	public ArchiMateValueDescriptor() {
		// The meaning of each positional argument is set by ModelTypeDescriptor. The type name is
		// repeated in the first string list, and "ArchiMateDiagram" fills both later lists.
		super(
			ArchiMateValueElement.class,
			"ArchiMateValue",
			true,
			0,
			new String[] {
				"ArchiMateValue"
			},
			0,
			true,
			new String[] {
				"ArchiMateDiagram"
			},
			new String[] {
				"ArchiMateDiagram"
			},
			false,
			true,
			true,
			false);

		setCaption("Value");

		// stereotypes passes null as its target list, while every other reference here names its
		// allowed target types.
		this.addProperty(new MetaReference("stereotypes", 8, null));
		this.addProperty(new MetaReference("taggedValues", 10, new String[] {
					"TaggedValueContainer"
				}));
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
		// add PM stuff

		this.addProperty(
				new MetaReference("pmStatus", 9, new String[] {
					"PMStatus"
				}));

		// Each project-management reference uses the same code, 9, and names exactly one target
		// type, which matches its property name.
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

		// qualityScore is the only attribute here registered with code 5.
		this.addProperty(new MetaAttribute("qualityScore", 5));

		this.addProperty(new MetaAttribute("qualityReason", 14));
	}
}
