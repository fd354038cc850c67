package v;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

/**
 * List and comparison helpers of the template objects. Lists start as null and are created on
 * the first add; membership is by identity, so two distinct objects with equal content are both
 * kept.
 */
public class TemplateUtilities {

	/**
	 * Each thread gets its own Context, created on first use, so depth counts on different threads
	 * never mix.
	 */
	private static final ThreadLocal CONTEXT = new ThreadLocal() {
		protected Object initialValue() {
			return new Context();
		}
	};

	public static boolean isNullOrEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/**
	 * Callers must keep the returned list, since a null list is replaced by a new one here.
	 */
	public static ListChangeResult addItem(List list, Object item) {
		if (list == null) {
			list = new ArrayList();
		}
		// An item already held, by identity, is not added again, and the result reports no change.
		if (indexOf(list, item) >= 0) {
			return new ListChangeResult(list, false);
		}
		list.add(item);
		return new ListChangeResult(list, true);
	}

	public static ListChangeResult removeItem(List list, Object item) {
		// A null list or an absent item leaves the list as it was, null included.
		int index = list == null ? -1 : indexOf(list, item);
		if (index < 0) {
			return new ListChangeResult(list, false);
		}
		list.remove(index);
		return new ListChangeResult(list, true);
	}

	private static int indexOf(List list, Object item) {
		for (int i = 0, size = list.size(); i < size; i++) {
			// Identity, not equals: an equal but distinct object counts as absent.
			if (list.get(i) == item) {
				return i;
			}
		}
		return -1;
	}

	public static Iterator iterator(List list) {
		return list == null ? Collections.EMPTY_LIST.iterator() : list.iterator();
	}

	public static int size(List list) {
		return list == null ? 0 : list.size();
	}

	public static Object[] toArray(List list, Class componentType) {
		// A null list still gives an empty array of the given component type, never null.
		Object[] array = (Object[]) Array.newInstance(componentType, size(list));
		return list == null ? array : list.toArray(array);
	}

	public static Object get(List list, int index) {
		if (list == null) {
			// A null list fails as an empty list would, reporting size 0.
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
		}
		return list.get(index);
	}

	/**
	 * The comparison context of the current thread.
	 */
	public static Context getContext() {
		return (Context) CONTEXT.get();
	}

	public static boolean equal(Object object1, Object object2) {
		return object1 == null ? object2 == null : object1.equals(object2);
	}

	public static boolean iteratorsEqual(Iterator iterator1, Iterator iterator2) {
		while (iterator1.hasNext() && iterator2.hasNext()) {
			if (!equal(iterator1.next(), iterator2.next())) {
				return false;
			}
		}
		// Both iterators must run out together; a longer sequence makes the two unequal.
		return !iterator1.hasNext() && !iterator2.hasNext();
	}

	public static boolean iteratorsEqualByName(Iterator iterator1, Iterator iterator2) {
		while (iterator1.hasNext() && iterator2.hasNext()) {
			Object object1 = iterator1.next();
			Object object2 = iterator2.next();
			// A template object is compared by name only. A counterpart that is not a template
			// object is passed as null.
			boolean same = object1 instanceof ITemplateObject
				? ((ITemplateObject) object1).equalsObjectNameOnly(object2 instanceof ITemplateObject ? (ITemplateObject) object2 : null)
				: equal(object1, object2);
			if (!same) {
				return false;
			}
		}
		return !iterator1.hasNext() && !iterator2.hasNext();
	}

	/**
	 * The repository of the elements: that of the first element that has one; null when none has.
	 */
	public static axcm searchModelRepository(akvi[] elements) {
		// A null array and null entries are skipped rather than failing.
		for (int i = 0; elements != null && i < elements.length; i++) {
			axcm repository = elements[i] == null ? null : elements[i].getModelRepository();
			if (repository != null) {
				return repository;
			}
		}
		return null;
	}

	/**
	 * A map keyed by identity, as the map of already cloned objects needs.
	 */
	public static Map newMap() {
		return new IdentityHashMap();
	}

	/**
	 * Counts the nesting of comparisons running on one thread.
	 */
	public static class Context {

		private int _depth;

		public void enter() {
			_depth++;
		}

		public void exit() {
			_depth--;
		}
	}
}
