package app.ui;

/**
 * Adapter for an element type; all behaviour comes from TypedElementAdapter.
 */
public class ElementTypeAdapter extends TypedElementAdapter {

	/**
	 * @param et the element type
	 */
	public ElementTypeAdapter(ElementType2 et) {
		super(et);
	}

}
