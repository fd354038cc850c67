/*
 * Accessors for an element's name, label, type, id and path.
 */
package app.ui;

interface ElementInfo {
	String getName();

	String getLabel();

	String getType();

	String getId();

	String getPath();

	DiagramElement toLabel(DiagramElement element);
}
