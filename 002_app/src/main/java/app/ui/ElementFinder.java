/*
 * Looks up a model element by a string key.
 */
package app.ui;

public abstract interface ElementFinder {
	public abstract ModelElement2 findElement(String key);
}
