package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * Interface for model elements.
 */

public interface ModelElement
{
	/**
	 * Get model type
	 */
	public char getModelType();

	/**
	 * get ID
	 */
	public String getID();

	/**
	 * Set ID
	 */
	public void r_setID(String id);

	/**
	 * get Name
	 */
	public String getName();

	/**
	 * Get Type.
	 */
	public String getType();

	/**
	 * Add child of ModelElement
	 */
	public void r_addChild(ModelElement child);

	/**
	 * Get count of child
	 */
	public int childCount();

	/**
	 * Get count of child by type
	 */
	public int childCount(String type);

	/**
	 * Get child of ModelElement by Index
	 */
	public ModelElement getChildAt(int index);

	/**
	 * Get child of ModelElement by type and Index
	 */
	public ModelElement getChildAt(String type, int index);

	/**
	 * Get child Iterator.
	 */
	public Iterator childIterator();

	/**
	 * Get child iterator of given type.
	 */
	public Iterator childIterator(String type);

	/**
	 * Get array of child
	 */
	public ModelElement[] toChildArray();

	/**
	 * Get array of child by type
	 */
	public ModelElement[] toChildArray(String type);

	/**
	 * Get parent
	 */
	public ModelElement  getParent();

	/**
	 * Add from relationship
	 */
	public void r_addFromRelationship(SimpleRelationship fromRelationship);

	/**
	 * Add to relationship
	 */
	public void r_addToRelationship(SimpleRelationship toRelationship);

	/**
	 * Add from relationship end
	 */
	public void r_addFromRelationshipEnd(RelationshipEnd fromRelationshipEnd);

	/**
	 * Add to relationship end
	 */
	public void r_addToRelationshipEnd(RelationshipEnd toRelationshipEnd);

	/**
	 * Get From relationship count
	 */
	public int fromRelationshipCount();

	/**
	 * Get From relationship count by type
	 */
	public int fromRelationshipCount(String type);

	/**
	 * Get to relationship count
	 */
	public int toRelationshipCount();

	/**
	 * Get to relationship count by type
	 */
	public int toRelationshipCount(String type);

	/**
	 * Get From relationship by index and type
	 */
	public Relationship getFromRelationshipAt(String type ,int index);

	/**
	 * Get To relationship by index and type
	 */
	public Relationship getToRelationship(String type ,int index);

	/**
	 * Get From relationship by index
	 */
	public Relationship getFromRelationshipAt(int index);

	/**
	 * Get To relationship by index
	 */
	public Relationship getToRelationshipAt(int index);

	/**
	 * Get From relationship end count
	 */
	public int fromRelationshipEndCount();

	/**
	 * Get to relationship end count
	 */
	public int toRelationshipEndCount();

	/**
	 * Get from relationship end count by type
	 */
	public int fromRelationshipEndCount(String type);

	/**
	 * Get to relationship end count by type
	 */
	public int toRelationshipEndCount(String type);

	/**
	 * Get from relationship end by index
	 */
	public RelationshipEnd getFromRelationshipEndAt(int index);

	/**
	 * Get to relationship end by index
	 */
	public RelationshipEnd getToRelationshipEndAt(int index);

	/**
	 * Get from relationship end by index and type
	 */
	public RelationshipEnd getFromRelationshipEndAt(String type ,int index);

	/**
	 * Get to relationship end by index and type
	 */
	public RelationshipEnd getToRelationshipEndAt(String type ,int index);

	/**
	 * Get Iterator of From Relationship
	 */
	public Iterator fromRelationshipIterator();

	/**
	 * Get Iterator of To Relationship
	 */
	public Iterator toRelationshipIterator();

	/**
	 * Get Iterator of From Relationship by type
	 */
	public Iterator fromRelationshipIterator(String type);

	/**
	 * Get Iterator of To Relationship by type
	 */
	public Iterator toRelationshipIterator(String type);

	/**
	 * Get From Relationship End Iterator
	 */
	public Iterator fromRelationshipEndIterator();

	/**
	 * Get To Relationship End Iterator
	 */
	public Iterator toRelationshipEndIterator();

	/**
	 * Get From Relationship End Iterator by type
	 */
	public Iterator fromRelationshipEndIterator(String type);

	/**
	 * Get To Relationship End Iterator by type
	 */
	public Iterator toRelationshipEndIterator(String type);

	/**
	 * Get From Relationship Array
	 */
	public Relationship[] toFromRelationshipArray();

	/**
	 * Get To Relationship Array
	 */
	public Relationship[] toToRelationshipArray();

	/**
	 * Get From Relationship Array by type
	 */
	public Relationship[] toFromRelationshipArray(String type);

	/**
	 * Get To Relationship Array by type
	 */
	public Relationship[] toToRelationshipArray(String type);

	/**
	 * Get From Relationship End Array
	 */
	public RelationshipEnd[] toFromRelationshipEndArray();

	/**
	 * Get To Relationship End Array
	 */
	public RelationshipEnd[] toToRelationshipEndArray();

	/**
	 * Get From Relationship End Array by type
	 */
	public RelationshipEnd[] toFromRelationshipEndArray(String type);

	/**
	 * Get To Relationship End Array by type
	 */
	public RelationshipEnd[] toToRelationshipEndArray(String type);

	/**
	 * Lookups by property key; the meaning of each key is up to the implementation.
	 */
	public boolean getPropertyAsBoolean(String key);
	public String getPropertyAsString(String key);
	public int getPropertyAsInt(String key);
	public ModelElement getPropertyAsModelElement(String key);


	/**
	 * Set parent
	 */
	public void r_setParent(ModelElement parent);

	/**
	 * Set model repository
	 */
	public void r_setModelRepository(ModelRepository modelRep);

	/**
	 * Set whether this model is ready
	 */
	public void setIsPrepared(boolean prepared);

	/**
	 * Prepare this object for disposal
	 */
	public void prepareDispose();

	/**
	 * Dispose this object
	 */
	public void disposeModel();
	
	public Iterator getStereotype();
	public void r_addStereotype(Stereotype stereotype);
}
