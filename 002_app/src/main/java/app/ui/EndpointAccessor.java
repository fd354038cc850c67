package app.ui;

import java.util.Vector;

/**
 * Reads one end (from or to) of a relationship, so that shared code can handle either end: the
 * component at that end of a connector, the relationships an element's component is that end of,
 * and the association's end on that side (FromEndpointAccessor, ToEndpointAccessor).
 */
interface EndpointAccessor
{
	/** The component of the shape at this end of the connector's relationship. */
	Element2 getEnd(Element2 editPart);

	/** The connectors whose relationship has the element at this end. */
	Vector getRelationships(Element2 cls);

	/** The association's end on this side. */
	RelationshipEnd2 getEndpoint(ActorNode actorNode);
}
