package app.ui;

import java.util.Vector;

/**
 * The handlers that export the ends of relationships (EndRelationshipExporter): an end is written
 * once into the outer element, as a "RelationshipEnd" child with its id, and kept among the
 * elements exported.
 */
public final class ElementHandlers {

	/**
	 * One stateless handler serves every end; what has been exported is kept only in ref.
	 */
	private static final RelationshipEndIdHandler2 END_HANDLER = new RelationshipEndIdHandler2() {
		public void handle(XmlElement elem, RelationshipEnd2 end, Vector ref) {
			if (ref.contains(end)) {
				return;
			}
			ref.add(end);
			elem.addChild("RelationshipEnd").setAttribute("id", end.getId());
		}
	};

	private ElementHandlers() {
	}

	/** The handler of the end; null for no end. */
	public static RelationshipEndIdHandler2 get(RelationshipEnd2 end) {
		return end == null ? null : END_HANDLER;
	}
}
