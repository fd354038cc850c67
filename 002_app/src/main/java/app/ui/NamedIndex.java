/*
 * A ConsoleMessage built from a name and an index, which are handed to setName and setIndex.
 */
package app.ui;

public class NamedIndex extends ConsoleMessage {
	public NamedIndex() {}

	public NamedIndex(final String name, final int index) {
		this.setName(name);
		this.setIndex(index);
	}

	private String name;
	private int index;
}
