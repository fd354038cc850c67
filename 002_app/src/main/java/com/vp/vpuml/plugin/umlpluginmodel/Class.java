package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * <p><b>Class.</b></p>
 * <p>A description of a set of objects that share the same attributes, operations, relationship, semantics, and templates. </p>
 */

public interface Class extends UMLObject
{
	/**
	 * Gets an iterator over the template parameters.
	 */
	public Iterator getTemplateParameter();

}
