package app.ui;

/**
 * Names a kind of model element and the kind of diagram its shapes are drawn on.
 */
public interface ElementTypeInfo {

    String getElementType();

    String getDiagramType();
}
