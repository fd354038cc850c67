package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>CollaborationMessage.</b>
 *
 * <br>A message sent from one collaboration element to another.</br>
 *
 * @see CollaborationObject
 */

public interface CollaborationMessage extends ModelElement
{
	/**
	 * @see #getTo()
	 */
	public void r_setTo(ModelElement to);
	/**
	 * @see #getFrom()
	 */
	public void r_setFrom(ModelElement from);
	/**
	 * Gets the ModelElement.
	 * @see #r_setTo(ModelElement)
	 */
	public ModelElement getTo();
	/**
	 * Gets the ModelElement.
	 * @see #r_setFrom(ModelElement)
	 */
	public ModelElement getFrom();
	/**
	 * Unlike FlowOfEventItem, the sequence number here is a String, such as "1.2";
	 * SequenceNumberComparator orders its digit runs by value.
	 */
	public String getSequenceNumber();
}
