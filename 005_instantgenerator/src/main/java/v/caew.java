package v;

import java.util.Iterator;

/**
 * The stereotypes of a model element (its "stereotypes" property).
 */
public interface caew {

	/**
	 * Iterates the stereotype elements.
	 */
	Iterator iterator();

	/**
	 * True when a stereotype of this name is applied.
	 */
	boolean containsName(String name);
}
