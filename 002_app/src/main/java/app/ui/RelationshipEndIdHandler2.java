package app.ui;

import java.util.Vector;

/**
 * Exports a relationship's end into the outer XML element, given the elements already exported
 * (EndRelationshipExporter, through ElementHandlers).
 */
public interface RelationshipEndIdHandler2 {

	/**
	 * ref holds the elements already exported, as a raw Vector.
	 */
	void handle(XmlElement elem, RelationshipEnd2 end, Vector ref);
}
