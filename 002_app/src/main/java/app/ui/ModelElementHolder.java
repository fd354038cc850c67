package app.ui;

/**
 * Something that shows a model element (a shape or a connector of a diagram).
 */
public interface ModelElementHolder {

    ModelElement2 getModelElement();
}
