package app.ui;

/**
 * The base of the sequence diagram's extension (SequenceDiagramExtension, which adds no members);
 * made with no arguments.
 */
public class SequenceDiagramBase {
}
