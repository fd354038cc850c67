package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * Classes which implement this interface can be used in a <tt>UseCaseDiagram</tt>.
 * 
 */
public interface UseCaseDescription extends ModelElement{
	/**
	 * Items are stored as generic children of the description.
	 */
	public void r_addUseCaseDescriptionItem(UseCaseDescriptionItem item);
	public int useCaseDescriptionCount();
	public Iterator useCaseDescriptionItemIterator();
	public UseCaseDescriptionItem[] toUseCaseDescriptionItemArray();
}
