package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator over no elements that ModelRepository shares with every element reader that has
 * nothing to yield.
 */
public class EmptyIterator implements Iterator
{
	/**
	 * No element is ever returned by next, so there is never one to remove.
	 */
	public boolean hasNext()
	{
		return false;
	}

	public java.lang.Object next()
	{
		throw new NoSuchElementException();
	}

	public void remove()
	{
		// Per the Iterator contract, remove is illegal when next has not returned an element,
		// which is always the case here.
		throw new IllegalStateException();
	}
}
