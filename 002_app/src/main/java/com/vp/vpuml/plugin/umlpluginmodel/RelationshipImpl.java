/*
 * Stores the from and to elements of a relationship, and the getters prepare the element first.
 * The setters ignore null, so a link can be cleared only through prepareDispose.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

abstract public class RelationshipImpl extends ModelElementImpl  implements Relationship
{
	private ModelElement _from;
	private ModelElement _to;

	public void r_setFrom(ModelElement fromModel)
	{
		if ( fromModel != null )
			_from = fromModel;
	}

	public void r_setTo(ModelElement toModel)
	{
		if ( toModel != null )
			_to = toModel;
	}

	public ModelElement getFrom()
	{
		makeReady();
		return _from;
	}

	public ModelElement getTo()
	{
		makeReady();
		return _to;
	}

	public void prepareDispose()
	{
		super.prepareDispose();
		_from = null;
		_to = null;
	}

}
