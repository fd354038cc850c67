/*
 * Defines the metaclass of an association between a glossary and a fact type. It registers the
 * model class and name, sets the association's two ends, and adds its named attributes and
 * reference properties; each reference property lists the metaclass names it may point to.
 */
package app.ui;

public class GlossaryFactTypeAssociationMetaclass extends ModelMetaclass {

	public GlossaryFactTypeAssociationMetaclass() {
		// The flags and empty string arrays are positional, so keep their order when editing.
		super(GlossaryFactTypeAssociationModel.class, "GlossaryFactTypeAssociation", false, 0, new String[] {  }, 0, false, new String[] {  }, new String[] {  }, false, true, false, false);
		setDisplayName("");
		// The ends run from "Glossary" to "FactType", and the two trailing arguments are left
		// null.
		setAssociationEnds(new AssociationEnds(false, "Glossary", "FactType", null, null));
		// Unlike the other reference properties, stereotypes passes null instead of a list of
		// target names.
		addProperty(new ReferenceProperty("stereotypes", 8, null));
		addProperty(new ReferenceProperty("taggedValues", 10, new String[] {"TaggedValueContainer"}));
		addProperty(new ReferenceProperty("comments", 7, new String[] {"Comment"}));
		addProperty(new Attribute("documentation", 16));
		addProperty(new ReferenceProperty("voices", 7, new String[] {"Voice"}));
		addProperty(new ReferenceProperty("references", 7, new String[] {"Reference"}));
		addProperty(new Attribute("transitFrom", 14));
		addProperty(new Attribute("transitTo", 14));
		addProperty(new ReferenceProperty("pmStatus", 9, new String[] {"PMStatus"}));
		addProperty(new ReferenceProperty("pmDifficulty", 9, new String[] {"PMDifficulty"}));
		addProperty(new ReferenceProperty("pmPriority", 9, new String[] {"PMPriority"}));
		addProperty(new ReferenceProperty("pmVersion", 9, new String[] {"PMVersion"}));
		addProperty(new ReferenceProperty("pmIteration", 9, new String[] {"PMIteration"}));
		addProperty(new ReferenceProperty("pmPhase", 9, new String[] {"PMPhase"}));
		addProperty(new ReferenceProperty("pmDiscipline", 9, new String[] {"PMDiscipline"}));
		addProperty(new Attribute("pmAuthor", 14));
		addProperty(new Attribute("pmCreateDateTime", 14));
		addProperty(new Attribute("pmLastModified", 14));
		addProperty(new Attribute("qualityScore", 5));
		addProperty(new Attribute("qualityReason", 14));
		// role is the only property that points to FactTypeRole.
		addProperty(new ReferenceProperty("role", 10, new String[] {"FactTypeRole"}));
	}
}
