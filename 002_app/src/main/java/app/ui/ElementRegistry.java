/*
 * Lookup contract for model and project elements under one root project, found by name, key or
 * membership.
 */
package app.ui;

import java.util.Iterator;

public interface ElementRegistry {

    ModelElement2 findElement(String name);

	boolean containsName(final String name);

   boolean isEmpty();

   String[] getNames();

   Iterator elements();

   boolean contains(ProjectElement entity);

   Project2 getRootElement();

   ProjectElement resolve(ElementKey key);
	   
   }
