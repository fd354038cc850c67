/*
 * One end of an end relationship, tied to the model element at that end; isFrom and isTo say which
 * side of the relationship this end is.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public interface RelationshipEnd extends ModelElement
{
	public abstract void r_setModelElement(ModelElement modelElement);

	public abstract ModelElement getModelElement();

	public boolean isFrom();

	public boolean isTo();

	public abstract void r_setEndRelationship(EndRelationship endRelationship);

	public abstract EndRelationship getEndRelationship();
	
	public abstract char getModelType();

	public abstract void prepareDispose();
}
