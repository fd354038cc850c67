package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>EndRelationship</b>
 *<br>A relationship (Relationship) whose ends are relationship ends (RelationshipEnd).</br>
 */

public interface EndRelationship extends Relationship
{
	/**
	 * Both accessors return null when the stored end is missing or is not a RelationshipEnd.
	 */
	public RelationshipEnd getFromEnd();
	public RelationshipEnd getToEnd();
	public void r_setFromEnd(RelationshipEnd fromEnd);
	public void r_setToEnd(RelationshipEnd toEnd);
	public char getModelType();
	public void prepareDispose();
	
}
