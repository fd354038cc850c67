package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>Actor.</b>
 *
 * <br>An actor is an object that interacts with, but is external to, the system being considered. In many cases, users of a 
 * system are necessarily human. In process control, however, an actor may be another system.</br>
 * <br>An actor is not part of the system to which it interacts. An actor may correspond e.g. a role, a human user of the system.
 * Actor is a type of classifier.</br>
 *
 * @see CollaborationObject
 */

public interface Actor extends UMLObject
{
	/**
	 * empty interface as placeholder
	 */	
}
