/*
 * Supplies the from side of a relationship to code written against EndpointAccessor: the from
 * element, an element's from-relationship vector, and an actor node's from endpoint.
 */
package app.ui;

import java.util.Vector;

/**
 * Accessor for the from end.
 */
class FromEndpointAccessor implements EndpointAccessor
{
	private final RelationshipEditor owner;

	FromEndpointAccessor(RelationshipEditor editPart)
	{
		this.owner=editPart;
	}

	/** {@inheritDoc} */
	@Override
	public Element2 getEnd(Element2 editPart)
	{
		return editPart.getFromElement();
	}

	/** {@inheritDoc} */
	@Override
	public Vector getRelationships(Element2 cls)
	{
		return cls.getFromRelationships();
	}

	/** {@inheritDoc} */
	@Override
	public RelationshipEnd2 getEndpoint(ActorNode actorNode)
	{
		return actorNode.getFrom();
	}
}
