/*
 * Declares the message lists of a collaboration object. Messages are added one at a time to a from
 * list or a to list, and are read back as iterators, arrays or counts.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * <b>Collaboration Object.</b>
<br>An object connected to a collaboration message (CollaborationMessage).</br>
 */
public interface CollaborationObject extends UMLObject
{
	public void r_addFromMessage(CollaborationMessage message);
	public void r_addToMessage(CollaborationMessage message);
	public Iterator fromMessageIterator();
	/**
	 * When arrange is true, the messages come back sorted by sequence number rather than in the
	 * order they were added.
	 */
	public Iterator fromMessageIterator(boolean arrange);
	public Iterator toMessageIterator();
	public Iterator toMessageIterator(boolean arrange);
	public CollaborationMessage[] toToMessageArray();
	public CollaborationMessage[] toToMessageArray(boolean arrange);
	public CollaborationMessage[] toFromMessageArray();
	public CollaborationMessage[] toFromMessageArray(boolean arrange);
	public int fromMessageCount();
	public int toMessageCount();
}
