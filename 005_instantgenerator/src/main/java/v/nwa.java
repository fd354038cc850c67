package v;

/**
 * An entry of a generation result: a file or a folder, known by its name.
 */
public abstract class nwa {

	private final String _name;

	protected nwa(String name) {
		_name = name;
	}

	/**
	 * twk compares names exactly to merge or replace entries.
	 */
	public String getName() {
		return _name;
	}
}
