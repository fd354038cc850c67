/*
 * Wraps a named item so that toString returns its label from ItemLabelProvider.
 */
package app.ui;

class NameWrapper {
	final NamedItem wrapped;

	public NameWrapper(NamedItem wrapped) {
		this.wrapped = wrapped;
	}

	@Override
	public String toString() {
		return ItemLabelProvider.getLabel(this.wrapped);
	}
}
