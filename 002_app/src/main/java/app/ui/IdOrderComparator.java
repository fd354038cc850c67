/*
 * Orders IdentifiedElement objects by where their ids appear in the array given to of. The ids are
 * copied into a list once, when the comparator is created.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Compares objects with respect to their ids order in a list of objects with
 * ids.
 */
public class IdOrderComparator implements Comparator {

	private final ArrayList ids = new ArrayList();

	public static IdOrderComparator of(IdentifiedElement[] objects) {

		return new IdOrderComparator(objects);
	}

	private IdOrderComparator(IdentifiedElement[] objects) {
		int count = objects == null ? 0 : objects.length;
		for (int i = 0; i < count; i++) {
			ids.add(objects[i].getId());
		}
	}

	@Override
	public int compare(Object o1, Object o2) {
		IdentifiedElement a = null;
		IdentifiedElement b = null;
		if (o1 instanceof IdentifiedElement && o2 instanceof IdentifiedElement) {
			a = (IdentifiedElement) o1;
			b = (IdentifiedElement) o2;
		}
		int i = (a == null ? -1 : ids.indexOf(a.getId()));
		int j = (b == null ? -1 : ids.indexOf(b.getId()));
		// Unlisted ids and objects that are not IdentifiedElement sort after listed ones and
		// compare equal to each other. With ids [x, y, z], comparing y to x gives 1 - 0 = 1, and
		// comparing y to an unlisted element gives -1.
		if (j < 0) {
			return i < 0 ? 0 : -1;
		} else if (i < 0) {
			return 1;
		} else {
			return i - j;
		}
	}

}
