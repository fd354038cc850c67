package app.ui;

/**
 * A business process diagram (ProcessInfo): its info (Diagram2.getInfo) is the ProcessInfo whose
 * state the shapes on it follow.
 */
public interface ProcessDiagram {
}
