/*
 * Declares a container whose flow-of-event items can be added, counted, iterated or copied into an
 * array.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * <b>FlowOfEventItemContainer.</b>
 */

public interface FlowOfEventItemContainer extends UseCaseDescriptionItem
{
	public void r_addItem(FlowOfEventItem flowOfEventItem);
	public int itemCount();
	public Iterator itemIterator();
	public FlowOfEventItem[] toFlowOfEventItemArray();

}
