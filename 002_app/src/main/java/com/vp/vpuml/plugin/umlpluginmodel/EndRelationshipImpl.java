/*
 * Connects a relationship to its two relationship ends. Each setter first points the end back at
 * this relationship and then stores it as the inherited from or to side. The getters cast that
 * side back to RelationshipEnd.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 *<br>End relationship implementation class.</br>
 */

public abstract class EndRelationshipImpl extends RelationshipImpl implements EndRelationship
{
	public void r_setFromEnd(RelationshipEnd fromEnd){
		// fromEnd must not be null, because the back-link call would throw before anything is
		// stored; the same applies to toEnd below.
		fromEnd.r_setEndRelationship(this);
		super.r_setFrom(fromEnd);
	}

	public void r_setToEnd(RelationshipEnd toEnd){
		toEnd.r_setEndRelationship(this);
		super.r_setTo(toEnd);
	}

	public RelationshipEnd getFromEnd(){
		try{
			// If the stored side is not a RelationshipEnd, the cast fails and the getter returns
			// null instead of throwing.
			return (RelationshipEnd) super.getFrom();
		}catch(Exception e){
			return null;
		}
	}
	public RelationshipEnd getToEnd(){
		try{
			return (RelationshipEnd) super.getTo();
		}catch(Exception e){
			return null;
		}
	}
	public final char getModelType(){
		return 'c';
	}

	public void prepareDispose()
	{
		super.prepareDispose();

	}
}
