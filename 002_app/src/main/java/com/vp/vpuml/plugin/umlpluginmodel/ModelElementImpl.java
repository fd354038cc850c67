/*
 * Base for model elements that hold an id, a type string, a parent, stereotypes and four link
 * collections: children, relationships leaving and entering, and relationship ends on each side.
 * The r_ methods build this graph, and each add also writes the back-link on the other object (its
 * parent, its from or to, or its model element). Every reader first calls makeReady, which asks
 * the owning ModelRepository to prepare this element so lazily loaded parts are filled before use.
 * Collections are created on their first add, so reading one that was never filled throws a
 * NullPointerException, which each try block turns into 0, null, an empty iterator or an empty
 * array.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;
import java.util.Vector;

public abstract class ModelElementImpl implements ModelElement, ModelElementConstant
{
	private static int _counter = 0;
	private String _id;
	private String _type;
	private ModelElement _parent;
	/**
	 * Stereotypes are kept in the order added, and unlike the collections below there is no lookup
	 * by type.
	 */
	private Vector _stereotype;
	/**
	 * Each of these stays null until its first r_add call; readers rely on their catch blocks
	 * instead of null checks.
	 */
	private ModelCollection _child;
	private ModelCollection _fromRelationship;
	private ModelCollection _toRelationship;
	private ModelCollection _fromEnd;
	private ModelCollection _toEnd;
	
	/**
	 * makeReady reads both flags: _isPrepared changes only through setIsPrepared and disposeModel,
	 * and _preparing blocks a second prepareModel call while one is already running on this
	 * element.
	 */
	private boolean _isPrepared = false;
	private boolean _preparing = false;
	/**
	 * This must be set before any reader runs on an unprepared element, or makeReady throws;
	 * getParent has no catch, so there the failure reaches the caller.
	 */
	private ModelRepository _modelRepository;
	
	public ModelElementImpl()
	{
	}
	
	public char getModelType()
	{
		return ModelElementConstant.TYPE_MODEL_ELEMENT;	
	}

	public String getID()
	{
		return _id;
	}
	
	public void r_setID(String id)
	{
		_id = id;
	}

	public abstract String getName();

	/**
	 * A subclass can override getType instead, as ObjectActorImpl does, and then the value stored
	 * here is never returned.
	 */
	protected void r_setType(String modelType)
	{
		_type = modelType;
	}

	public String getType()
	{
		return _type;
	}

	/**
	 * Only the element's parent link is overwritten; the element is not removed from an earlier
	 * parent's _child, so adding it to two parents lists it under both while getParent returns the
	 * last one.
	 */
	public void r_addChild(ModelElement modelElement)
	{
		if ( _child == null )
			_child = new ModelCollection();
		modelElement.r_setParent(null); //reset parent
		modelElement.r_setParent(this);
		_child.add(modelElement);
	}

	/**
	 * Example: an element that never got a child has _child null, so size() throws, the catch
	 * returns 0 and no exception reaches the caller.
	 */
	public int childCount()
	{
		try
		{
			makeReady();
			return _child.size();
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public int childCount(String modelType)
	{
		try
		{
			makeReady();
			return _child.size(modelType);
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/**
	 * A null collection and an index that ModelCollection rejects both give null, so null does not
	 * tell which case happened.
	 */
	public ModelElement getChildAt(int index)
	{
		try
		{
			makeReady();
			return _child.getModelAt(index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public ModelElement getChildAt(String modelType, int index)
	{
		try
		{
			makeReady();
			return _child.getModelAt(modelType, index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * The fallback is the single shared iterator from ModelRepository.getEmptyIterator, not a new
	 * one per call.
	 */
	public Iterator childIterator()
	{
		try
		{
			makeReady();
			return _child.iterator();
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public Iterator childIterator(String modelType)
	{
		try
		{
			makeReady();
			return _child.iterator(modelType);
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public ModelElement[] toChildArray()
	{
		try
		{
			makeReady();
			return _child.toArray();
		}
		catch (Exception e)
		{
			return new ModelElement[0];
		}
	}

	public ModelElement[] toChildArray(String modelType)
	{
		try
		{
			makeReady();
			return _child.toArray(modelType);
		}
		catch (Exception e)
		{
			return new ModelElement[0];
		}
	}

	/**
	 * Plain assignment with no bookkeeping; r_addChild calls it to keep the parent link in step
	 * with _child.
	 */
	public void r_setParent(ModelElement parent)
	{
		_parent = parent;
	}

	public ModelElement getParent()
	{
		makeReady();
		return _parent;
	}

	/**
	 * The relationship is stored on this side first, then its from end is pointed at this element
	 * so both objects agree.
	 */
	public void r_addFromRelationship(SimpleRelationship simpleRelationship)
	{
		if ( _fromRelationship == null )
			_fromRelationship = new ModelCollection();
		_fromRelationship.add(simpleRelationship);
		simpleRelationship.r_setFrom(this);
	}

	public void r_addToRelationship(SimpleRelationship simpleRelationship)
	{
		if ( _toRelationship == null )
			_toRelationship = new ModelCollection();
		_toRelationship.add(simpleRelationship);
		simpleRelationship.r_setTo(this);
	}

	/**
	 * Ends are filed under the type of their EndRelationship, so the end's relationship must be
	 * set first; if it is missing, getType throws out of this method, which has no catch.
	 */
	public void r_addFromRelationshipEnd(RelationshipEnd relationshipEnd)
	{
		if ( _fromEnd == null )
			_fromEnd = new ModelCollection();
		_fromEnd.add(relationshipEnd, 
					relationshipEnd.getEndRelationship().getType());
		relationshipEnd.r_setModelElement(this);
	}

	/**
	 * Which collection an end goes into here is separate from RelationshipEnd.isTo, which decides
	 * by comparing the end with its relationship's to end.
	 */
	public void r_addToRelationshipEnd(RelationshipEnd relationshipEnd)
	{
		if ( _toEnd == null )
			_toEnd = new ModelCollection();
		_toEnd.add(relationshipEnd,
					relationshipEnd.getEndRelationship().getType());
		relationshipEnd.r_setModelElement(this);
	}

	public int fromRelationshipCount()
	{
		try
		{
			makeReady();
			return _fromRelationship.size();
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public int fromRelationshipCount(String modelType)
	{
		try
		{
			makeReady();
			return _fromRelationship.size(modelType);
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public int toRelationshipCount()
	{
		try
		{
			makeReady();
			return _toRelationship.size();
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public int toRelationshipCount(String modelType)
	{
		try
		{
			makeReady();
			return _toRelationship.size(modelType);
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public Relationship getFromRelationshipAt(String modelType, int index)
	{
		try
		{
			makeReady();
			return (Relationship)_fromRelationship.getModelAt(modelType, index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public Relationship getToRelationship(String modelType, int index)
	{
		try
		{
			makeReady();
			return (Relationship)_toRelationship.getModelAt(modelType, index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public Relationship getFromRelationshipAt(int index)
	{
		try
		{
			makeReady();
			return (Relationship)_fromRelationship.getModelAt(index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public Relationship getToRelationshipAt(int index)
	{
		try
		{
			makeReady();
			return (Relationship)_toRelationship.getModelAt(index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public int fromRelationshipEndCount()
	{
		try
		{
			makeReady();
			return _fromEnd.size();
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public int toRelationshipEndCount()
	{
		try
		{
			makeReady();
			return _toEnd.size();
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public int fromRelationshipEndCount(String modelType)
	{
		try
		{
			makeReady();
			return _fromEnd.size(modelType);
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public int toRelationshipEndCount(String modelType)
	{
		try
		{
			makeReady();
			return _toEnd.size(modelType);
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public RelationshipEnd getFromRelationshipEndAt(int index)
	{
		try
		{
			makeReady();
			return (RelationshipEnd)_fromEnd.getModelAt(index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public RelationshipEnd getToRelationshipEndAt(int index)
	{
		try
		{
			makeReady();
			return (RelationshipEnd)_toEnd.getModelAt(index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public RelationshipEnd getFromRelationshipEndAt(String modelType, int index)
	{
		try
		{
			makeReady();
			return (RelationshipEnd)_fromEnd.getModelAt(modelType, index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public RelationshipEnd getToRelationshipEndAt(String modelType, int index)
	{
		try
		{
			makeReady();
			return (RelationshipEnd)_toEnd.getModelAt(modelType, index);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	public Iterator fromRelationshipIterator()
	{
		try
		{
			makeReady();
			return _fromRelationship.iterator();
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public Iterator toRelationshipIterator()
	{
		try
		{
			makeReady();
			return _toRelationship.iterator();
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public Iterator fromRelationshipIterator(String modelType)
	{
		try
		{
			makeReady();
			return _fromRelationship.iterator(modelType);
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public Iterator toRelationshipIterator(String modelType)
	{
		try
		{
			makeReady();
			return _toRelationship.iterator(modelType);
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public Iterator fromRelationshipEndIterator()
	{
		try
		{
			makeReady();
			return _fromEnd.iterator();
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public Iterator toRelationshipEndIterator()
	{
		try
		{
			makeReady();
			return _toEnd.iterator();
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public Iterator fromRelationshipEndIterator(String modelType)
	{
		try
		{
			makeReady();
			return _fromEnd.iterator(modelType);
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	public Iterator toRelationshipEndIterator(String modelType)
	{
		try
		{
			makeReady();
			return _toEnd.iterator(modelType);
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}

	/**
	 * The array is sized with fromRelationshipCount and then filled from the iterator, and both
	 * run makeReady. Any exception inside, including an iterator that yields more items than were
	 * counted, returns an empty array rather than a partial one. Example: with no relationships
	 * the count is 0, the iterator is empty and the result has length 0.
	 */
	public Relationship[] toFromRelationshipArray()
	{
		try
		{
			Relationship array[] = new Relationship[fromRelationshipCount()];
			Iterator iter = fromRelationshipIterator();
			int i = 0;
			while ( iter.hasNext() )
			{
				array[i] = (Relationship)iter.next();
				i++;
			}
			return array;
		}
		catch (Exception e)
		{
			return new Relationship[0];
		}
	}

	public Relationship[] toToRelationshipArray()
	{
		try
		{
			Relationship array[] = new Relationship[toRelationshipCount()];
			Iterator iter = toRelationshipIterator();
			int i = 0;
			while ( iter.hasNext() )
			{
				array[i] = (Relationship)iter.next();
				i++;
			}
			return array;
		}
		catch (Exception e)
		{
			return new Relationship[0];
		}
	}

	public Relationship[] toFromRelationshipArray(String modelType)
	{
		try
		{
			Relationship array[] = new Relationship[fromRelationshipCount(modelType)];
			Iterator iter = fromRelationshipIterator(modelType);
			int i = 0;
			while ( iter.hasNext() )
			{
				array[i] = (Relationship)iter.next();
				i++;
			}
			return array;
		}
		catch (Exception e)
		{
			return new Relationship[0];
		}
	}

	public Relationship[] toToRelationshipArray(String modelType)
	{
		try
		{
			Relationship array[] = new Relationship[toRelationshipCount(modelType)];
			Iterator iter = toRelationshipIterator(modelType);
			int i = 0;
			while ( iter.hasNext() )
			{
				array[i] = (Relationship)iter.next();
				i++;
			}
			return array;
		}
		catch (Exception e)
		{
			return new Relationship[0];
		}
	}

	/**
	 * Any exception, including one from the cast to RelationshipEnd[], returns an empty array.
	 */
	public RelationshipEnd[] toFromRelationshipEndArray()
	{
		try
		{
			makeReady();
			return (RelationshipEnd[])_fromEnd.toArray();
		}
		catch (Exception e)
		{
			return new RelationshipEnd[0];
		}
	}

	public RelationshipEnd[] toToRelationshipEndArray()
	{
		try
		{
			makeReady();
			return (RelationshipEnd[])_toEnd.toArray();
		}
		catch (Exception e)
		{
			return new RelationshipEnd[0];
		}
	}

	public RelationshipEnd[] toFromRelationshipEndArray(String modelType)
	{
		try
		{
			makeReady();
			return (RelationshipEnd[])_fromEnd.toArray(modelType);
		}
		catch (Exception e)
		{
			return new RelationshipEnd[0];
		}
	}

	public RelationshipEnd[] toToRelationshipEndArray(String modelType)
	{
		try
		{
			makeReady();
			return (RelationshipEnd[])_toEnd.toArray(modelType);
		}
		catch (Exception e)
		{
			return new RelationshipEnd[0];
		}
	}

	public abstract boolean getPropertyAsBoolean(String propertyName);

	public abstract String getPropertyAsString(String propertyName);
	
	public abstract int getPropertyAsInt(String propertyName);

	public abstract ModelElement getPropertyAsModelElement(String propertyName);

	// internal
	public void prepareDispose()
	{ //called by impl of this class
		// Drops this element's own links and does not recurse into them; subclasses call this
		// first and then clear their own fields. The stereotype list, the repository and the
		// prepared flag are left as they are.
		_child = null;
		_toRelationship = null;
		_fromRelationship = null;
		_fromEnd = null;
		_toEnd = null;
		_parent = null;
		_id = null;
		_type = null;
	}

	// internal
	public boolean isPrepared()
	{
		return _isPrepared;
	}

	// internal
	public void setIsPrepared(boolean b)
	{
		// makeReady never sets the flag itself, so unless preparation calls this with true, every
		// later reader calls prepareModel again.
		_isPrepared = b;
	}

	// internal
	public void r_setModelRepository(ModelRepository modelRepository)
	{
		_modelRepository = modelRepository;
	}
	
	/**
	 * prepareModel runs only when the element is unprepared and no preparation is already in
	 * progress, so readers that prepareModel calls on this same element do not recurse back into
	 * it.
	 */
	protected void makeReady()
	{
		if ( ! isPrepared() && ! _preparing )
		{
			_preparing = true;
			_modelRepository.prepareModel(this);
			_preparing = false;
		}
			
	}

	/**
	 * Appends without checking for duplicates, so a stereotype added twice is listed twice.
	 */
	public void r_addStereotype(com.vp.vpuml.plugin.umlpluginmodel.Stereotype stereotype)
	{
		if( _stereotype == null )
			_stereotype = new Vector();
		_stereotype.add(stereotype);
	}

	/**
	 * Returns an iterator over the stereotypes, or the shared empty iterator when none were ever
	 * added.
	 */
	public Iterator getStereotype()
	{
		try
		{
			makeReady();
			return _stereotype.iterator();
		}
		catch (Exception e)
		{
			return ModelRepository.getEmptyIterator();
		}
	}
	
	/**
	 * Disposes children, then outgoing and incoming relationships, then ends on each side,
	 * recursing through each item's disposeModel. Each group has its own try, so a null collection
	 * or a failure ends only that group. makeReady is not called and the collections are not
	 * emptied. Progress lines built from getName go to standard output.
	 */
	public void disposeModel()
	{
		try
		{
			System.out.println(getName() + " ---- dispose child");
			Iterator iter = _child.iterator();
			while ( iter.hasNext() )
			{
				ModelElement modelElement = (ModelElement)iter.next();
				modelElement.disposeModel();
				modelElement = null;
			}
		}
		catch (Exception e)
		{	
		}
		try
		{
			System.out.println(getName() + " ---- dispose from relationship");
			Iterator iter = _fromRelationship.iterator();
			while ( iter.hasNext() )
			{
				ModelElement modelElement = (ModelElement)iter.next();
				modelElement.disposeModel();
				modelElement = null;
			}
		}
		catch (Exception e)
		{	
		}		
		try
		{
			System.out.println(getName() + " ---- dispose to relationship");
			Iterator iter = _toRelationship.iterator();
			while ( iter.hasNext() )
			{
				ModelElement modelElement = (ModelElement)iter.next();
				modelElement.disposeModel();
				modelElement = null;
			}
		}
		catch (Exception e)
		{	
		}			
		try
		{
			System.out.println(getName() + " ---- dispose from end");
			Iterator iter = _fromEnd.iterator();
			while ( iter.hasNext() )
			{
				ModelElement modelElement = (ModelElement)iter.next();
				modelElement.disposeModel();
				modelElement = null;
			}
		}
		catch (Exception e)
		{	
		}	
		try
		{
			System.out.println(getName() + " ---- dispose to end");
			Iterator iter = _toEnd.iterator();
			while ( iter.hasNext() )
			{
				ModelElement modelElement = (ModelElement)iter.next();
				modelElement.disposeModel();
				modelElement = null;
			}
		}
		catch (Exception e)
		{	
		}
		// Clearing the flag means the next reader on this element calls prepareModel again.
		_isPrepared = false;
	}

}
