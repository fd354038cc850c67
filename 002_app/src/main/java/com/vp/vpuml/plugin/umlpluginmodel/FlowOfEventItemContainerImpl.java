/*
 * Stores flow-of-event items as ordinary children of the element, so adding, counting and
 * iterating all delegate to the inherited child methods. The model type is fixed at 'u'.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * Flow of event item container implementation class.
 */

public abstract class FlowOfEventItemContainerImpl extends UseCaseDescriptionItemImpl implements FlowOfEventItemContainer
{
	public final char getModelType()
	{
		return 'u';
	}

	public void r_addItem(FlowOfEventItem flowOfEventItem)
	{
		System.out.println("adding item");
		super.r_addChild(flowOfEventItem);
	}

	public Iterator itemIterator()
	{
		return super.childIterator();
	}

	public int itemCount()
	{
		return super.childCount();
	}

	public FlowOfEventItem[] toFlowOfEventItemArray()
	{
		try{
			// When the child array cannot be cast to FlowOfEventItem[], an empty array is returned
			// instead of letting the exception escape.
			return (FlowOfEventItem[]) super.toChildArray();
		}catch(Exception e){
		}
		return new FlowOfEventItem[0];
	}

	public String getItemValue()
	{
		return "";
	}
}
