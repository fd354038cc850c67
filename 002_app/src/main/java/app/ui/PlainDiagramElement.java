/*
 * Adds nothing to BasicDiagramElement; it only gives that behavior its own type.
 */
package app.ui;

public class PlainDiagramElement extends BasicDiagramElement {
}
