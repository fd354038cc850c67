package app.ui;

/**
 * A plain shape: a DiagramElement2 of the plain shape kind (PlainDiagramElement).
 */
public class BasicDiagramElement extends DiagramElement2 {
}
