package v;

import java.util.List;

/**
 * The outcome of adding an item to, or removing it from, a list that may not exist yet: the list
 * to keep (possibly newly created) and whether it changed.
 */
public class ListChangeResult {

	private final List _list;
	private final boolean _changed;

	/**
	 * The list is null when a removal found no list to remove from.
	 */
	public ListChangeResult(List list, boolean changed) {
		_list = list;
		_changed = changed;
	}

	public List getList() {
		return _list;
	}

	public boolean isChanged() {
		return _changed;
	}
}
