package v;

/**
 * The aggregation kind of an association end, by the name the model stores for it ("None",
 * "Aggregation", "Composited"); {@code d} is the composite kind.
 */
public final class kmz {

	public static final kmz d = new kmz("Composited");

	/**
	 * d must be built before KINDS, since static fields initialise in textual order; otherwise the
	 * array would hold null.
	 */
	private static final kmz[] KINDS = {new kmz("None"), new kmz("Aggregation"), d};

	private final String _name;

	private kmz(String name) {
		_name = name;
	}

	/**
	 * The kind of the name (in any case), or null for a name that is none of them.
	 */
	public static kmz fromName(String name) {
		for (int i = 0; i < KINDS.length; i++) {
			// A null name matches nothing and gives null.
			if (KINDS[i]._name.equalsIgnoreCase(name)) {
				return KINDS[i];
			}
		}
		return null;
	}

	public String toString() {
		return _name;
	}
}
