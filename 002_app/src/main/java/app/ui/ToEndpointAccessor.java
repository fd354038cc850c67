/*
 * Counterpart of FromEndpointAccessor for the to side: its methods read the to element, the
 * to-relationship vector or the to endpoint. Callers switch sides by choosing which accessor to
 * use.
 */
package app.ui;

import java.util.Vector;

/**
 * Accessor for the to end.
 */
class ToEndpointAccessor implements EndpointAccessor
{
	private final RelationshipEditor owner;

	ToEndpointAccessor(RelationshipEditor editPart)
	{
		this.owner=editPart;
	}

	/** {@inheritDoc} */
	@Override
	public Element2 getEnd(Element2 editPart)
	{
		return editPart.getToElement();
	}

	/** {@inheritDoc} */
	@Override
	public Vector getRelationships(Element2 cls)
	{
		return cls.getToRelationships();
	}

	/** {@inheritDoc} */
	@Override
	public RelationshipEnd2 getEndpoint(ActorNode actorNode)
	{
		return actorNode.getTo();
	}
}
