package v;

import java.util.Iterator;

/**
 * The comments of a model element; the iterator yields the comment elements.
 */
public interface citx {

	/**
	 * Iterates the comment elements; the raw Iterator leaves the cast to callers.
	 */
	Iterator iterator();
}
