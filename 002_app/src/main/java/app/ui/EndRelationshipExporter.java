/*
 * Extends the generic element exporter so that an end-relationship node's XML element also records
 * the ids of the node's from and to ends. Any handler looked up for an end then adds that end's
 * own data to the outer element.
 */
package app.ui;

import java.util.Vector;

public class EndRelationshipExporter extends ElementExporter {

	@Override
	public String getTypeName() {
		return "EndRelationship";
	}

	@Override
	public XmlElement addEndIds(XmlElement elem, ModelElement2 element,
			Vector ref) {
		ActorNode actornode = (ActorNode) element;
		XmlElement rel = super.addEndIds(elem, element, ref);
		// The ends are written only when the parent exporter produced an element. A null result is
		// returned as is.
		if (rel != null) {
			RelationshipEnd2 fromEnd = actornode.getFrom();
			if (fromEnd != null) {
				rel.setAttribute("fromEndId", fromEnd.getId());
				RelationshipEndIdHandler2 handler = ElementHandlers.get(fromEnd);
				if (handler != null) {
					handler.handle(elem, fromEnd, ref);
				}
			}
			RelationshipEnd2 toEnd = actornode.getTo();
			if (toEnd != null) {
				rel.setAttribute("toEndId", toEnd.getId());
				RelationshipEndIdHandler2 handler = ElementHandlers.get(toEnd);
				if (handler != null) {
					handler.handle(elem, toEnd, ref);
				}
			}
		}
		return rel;
	}
}
