package app.ui;

/** The diagram EditorProvider gives editors for. */
public interface DiagramHandle {
}
