/*
 * Stores the element and the end relationship for one end, and the getters prepare the element
 * before returning them. isFrom and isTo skip makeReady: they read the stored relationship
 * directly and compare its from and to with this end using equals.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class RelationshipEndImpl extends ModelElementImpl implements RelationshipEnd
{
	private ModelElement _modelElement;
	private EndRelationship _endRelationship;

	public void r_setModelElement(ModelElement modelElement)
	{
		_modelElement = modelElement;
	}

	public ModelElement getModelElement()
	{
		makeReady();
		return _modelElement;
	}

	public boolean isFrom()
	{
		// The end relationship must already be set, or this throws a NullPointerException; an end
		// that is on neither side returns false from both isFrom and isTo.
		if ( _endRelationship.getFrom().equals(this) )
			return true;
		else
			return false;
	}

	public boolean isTo()
	{
		if ( _endRelationship.getTo().equals(this) )
			return true;
		else
			return false;
	}

	public void r_setEndRelationship(EndRelationship endRelationship)
	{
		_endRelationship = endRelationship;
	}

	public EndRelationship getEndRelationship()
	{
		makeReady();
		return _endRelationship;
	}

	public final char getModelType()
	{
		return ModelElementConstant.TYPE_RELATIONSHIP_END;
	}
	
	public void prepareDispose()
	{
		super.prepareDispose();
		_modelElement = null;
		_endRelationship = null;
	}


}
