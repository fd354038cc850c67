/*
 * Holds a name and a string value, with an index and a description that are set separately. Both
 * toString and getRawValue return the value, so anything that renders an entry through toString
 * shows the value rather than the name.
 */
package app.ui;

public class NameValueEntry {
	private String name;

	/**
	 * Protected, unlike the other fields, so subclasses can read and write the value directly.
	 */
	protected String value;

	private int index;

	private String description;

	/**
	 * The constructor uses private setters, so subclass overrides of setName or setValue are not
	 * called during construction.
	 */
	public NameValueEntry(final String name, final String value) {
		this.setNameInternal(name);
		this.setValueInternal(value);
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	private void setNameInternal(final String name) {
		this.name = name;
	}

	private void setValueInternal(final String value) {
		this.value = value;
	}

	public int getIndex() {
		return (this.index);
	}

	public void setIndex(final int i) {
		this.index = i;
	}

	public void setDescription(final String desc) {
		this.description = desc;
	}

	public String getDescription() {
		return (this.description);
	}

	@Override
	public String toString() {
		return this.value;
	}

	public String getRawValue() {
		return this.value;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setValue(final String value) {
		this.value = value;
	}
}
