package v;

import java.util.Iterator;

/**
 * The stereotypes of a model element (its "stereotypes" property).
 */
public interface caew {

	/**
	 * Iterates the stereotype elements.
	 */
	Iterator g();

	/**
	 * True when a stereotype of this name is applied.
	 */
	boolean b(String name);
}
