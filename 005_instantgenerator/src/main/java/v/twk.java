package v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A folder of a generation result, holding files and folders in the order they were added.
 */
public class twk extends nwa {

	private final List _entries = new ArrayList();

	public twk(String name) {
		super(name);
	}

	/**
	 * Adds an entry. A file replaces an earlier file of the same name; a folder of a name already
	 * present is merged into the existing one.
	 */
	public void addEntry(nwa entry) {
		for (int i = 0; i < _entries.size(); i++) {
			nwa existing = (nwa) _entries.get(i);
			// Names match case-sensitively, so "A" and "a" stay separate entries.
			if (existing.getName().equals(entry.getName())) {
				// Two folders merge recursively; a file meeting a folder of the same name, either
				// way round, replaces it.
				if (existing instanceof twk && entry instanceof twk) {
					Iterator iterator = ((twk) entry).entryIterator();
					while (iterator.hasNext()) {
						((twk) existing).addEntry((nwa) iterator.next());
					}
				}
				else {
					// set keeps the replaced entry's place in the order.
					_entries.set(i, entry);
				}
				return;
			}
		}
		_entries.add(entry);
	}

	public Iterator entryIterator() {
		// A copy, so the caller may add entries while iterating.
		return new ArrayList(_entries).iterator();
	}

	/**
	 * The folder of a path of names below this one ("a/b"), created where missing; an empty path
	 * gives this folder.
	 */
	public twk getFolder(String path) {
		twk folder = this;
		// Empty names are skipped, so "", "/a" and "a//b" all work; "" gives this folder.
		String[] names = path.split("/");
		for (int i = 0; i < names.length; i++) {
			if (names[i].length() > 0) {
				// addEntry merges into a folder of that name, so this creates or reuses;
				// findFolder then gets the one kept.
				folder.addEntry(new twk(names[i]));
				folder = folder.findFolder(names[i]);
			}
		}
		return folder;
	}

	private twk findFolder(String name) {
		for (int i = 0; i < _entries.size(); i++) {
			nwa entry = (nwa) _entries.get(i);
			if (entry instanceof twk && entry.getName().equals(name)) {
				return (twk) entry;
			}
		}
		return null;
	}
}
