/*
 * Adds no members; all behaviour comes from SequenceDiagramBase.
 */
package app.ui;

public class SequenceDiagramExtension extends SequenceDiagramBase {
}
