/*
 * Keeps two lazily created lists of collaboration messages, a from list and a to list, which are
 * filled through r_addFromMessage and r_addToMessage. Every reader calls makeReady before touching
 * a list. If anything throws, including a list that was never created, it falls back to an empty
 * iterator, an empty array or zero. The arranged variants copy a list and sort the copy with
 * SequenceNumberComparator, and the arranged array methods are built on the arranged iterators.
 * disposeModel disposes every message in both lists and then drops the lists.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/**
 *<br>Collaboration object implementation class.</br>
 */

public abstract class CollaborationObjectImpl extends UMLObjectImpl implements CollaborationObject
{
	/**
	 * Created on the first add, so it stays null for an object that has no messages; the readers
	 * report that case as empty.
	 */
	private Vector _fromMessage;
	private Vector _toMessage;

	public abstract String getSequenceNumber();

	public final char getModelType(){
		return 'k';
	}

	public void r_addFromMessage(CollaborationMessage message){
		if(_fromMessage==null){
			_fromMessage = new Vector();
		}
		_fromMessage.add(message);
	}
	public void r_addToMessage(CollaborationMessage message){
		if(_toMessage==null){
			_toMessage = new Vector();
		}
		_toMessage.add(message);
	}
	public Iterator fromMessageIterator(){
		try{
			makeReady();
			return _fromMessage.iterator();
		}catch(Exception e){

		}
		// Reached when the list is null because no message was ever added, or when makeReady
		// throws; the caller gets an empty iterator instead of an exception.
		return ModelRepository.getEmptyIterator();
	}
	public Iterator fromMessageIterator(boolean arrange){
		try{
			makeReady();
			Iterator iterator = fromMessageIterator();
			if(!arrange)
				return iterator;
			Vector vector = new Vector();
			while(iterator.hasNext())
				vector.add(iterator.next());

			// The sort runs on a copy, so the stored order is left unchanged. For example,
			// messages numbered "1.10" and "1.2" come back as 1.2 then 1.10, because the
			// comparator orders digit runs by value.
			Collections.sort( vector , new SequenceNumberComparator());
			return vector.iterator();
		}catch(Exception e){

		}
		return ModelRepository.getEmptyIterator();
	}
	public Iterator toMessageIterator(){
		try{
			makeReady();
			return _toMessage.iterator();
		}catch(Exception e){

		}
		return ModelRepository.getEmptyIterator();
	}
	public Iterator toMessageIterator(boolean arrange){
		try{
			makeReady();
			Iterator iterator = toMessageIterator();
			if(!arrange)
				return iterator;

			Vector vector = new Vector();
			while(iterator.hasNext())
				vector.add(iterator.next());

			Collections.sort( vector , new SequenceNumberComparator());

			return vector.iterator();

		}catch(Exception e){

		}
		return ModelRepository.getEmptyIterator();
	}
	public CollaborationMessage[] toFromMessageArray(){
		try{
			makeReady();

			// Passing a zero-length typed array makes toArray return a CollaborationMessage[], so
			// the cast holds; a null list falls through to the empty array.
			return (CollaborationMessage[]) _fromMessage.toArray(new CollaborationMessage[0]);
		}catch(Exception e){

		}
		return new CollaborationMessage[0];
	}
	public CollaborationMessage[] toFromMessageArray(boolean arrange){
		try{
			makeReady();
			// Reuses the iterator overload, so arrange=true gives the sorted order, and a failure
			// there already yields an empty iterator that produces an empty array.
			Iterator iterator = fromMessageIterator(arrange);
			Vector vector = new Vector();
			while(iterator.hasNext()){
				vector.add(iterator.next());
			}
			return (CollaborationMessage[]) vector.toArray(new CollaborationMessage[0]);
		}catch(Exception e){

		}
		return new CollaborationMessage[0];
	}
	public CollaborationMessage[] toToMessageArray(){
		try{
			makeReady();

			return (CollaborationMessage[]) _toMessage.toArray(new CollaborationMessage[0]);
		}catch(Exception e){

		}
		return new CollaborationMessage[0];
	}
	public CollaborationMessage[] toToMessageArray(boolean arrange){
		try{
			makeReady();
			Iterator iterator = toMessageIterator(arrange);
			Vector vector = new Vector();
			while(iterator.hasNext()){
				vector.add(iterator.next());
			}
			return (CollaborationMessage[]) vector.toArray(new CollaborationMessage[0]);
		}catch(Exception e){

		}
		return new CollaborationMessage[0];
	}
	public int fromMessageCount(){
		try{
			makeReady();
			// A null list throws at this point and is reported as zero messages.
			return _fromMessage.size();
		}catch(Exception e){

		}
		return 0;
	}
	public int toMessageCount(){
		try{
			makeReady();
			return _toMessage.size();
		}catch(Exception e){

		}
		return 0;
	}
	public void prepareDispose()
	{
		// Runs the parent's cleanup first and then drops the from list; the messages themselves
		// are not disposed here, unlike in disposeModel.
		super.prepareDispose();
		if(_fromMessage!=null){
			for(Iterator iterator = _fromMessage.iterator(); iterator.hasNext(); ){
				java.lang.Object message = iterator.next();
				message = null;
			}
			_fromMessage = null;
		}
		if(_toMessage!=null){
			for(Iterator iterator = _toMessage.iterator(); iterator.hasNext(); ){
				java.lang.Object message = iterator.next();
				message = null;
			}
		}
	}	public void disposeModel()
	{
		// After the parent's disposal, each message in both lists is disposed; every entry must be
		// a ModelElement, or the cast throws.
		super.disposeModel();
		if(_fromMessage!=null){
			for(Iterator iterator = _fromMessage.iterator(); iterator.hasNext(); ){
				ModelElement message = (ModelElement) iterator.next();
				message.disposeModel();
			}
			_fromMessage = null;
		}
		if(_toMessage!=null){
			for(Iterator iterator = _toMessage.iterator(); iterator.hasNext(); ){
				ModelElement message = (ModelElement) iterator.next();
				message.disposeModel();
			}
			_toMessage = null;
		}
	}}
