package app.ui;

/**
 * Draws a model element on a target with the element's options (ElementDrawer); the listener is
 * the one told of what the user does with the drawn element. A drawer draws in one of two ways:
 * with the element as context, or on the target alone.
 */
public abstract class ElementDrawerBase {

    /** The element drawn. */
    protected final ModelElement2 modelElement;

    /** What the element is drawn on. */
    protected final DrawTarget drawTarget;

    /** How the element is shown. */
    protected final ElementOptions elementOptions;

    /** Told of what the user does with the drawn element. */
    protected final DiagramListener diagramListener;

    /**
     * All four values are stored as given, without null checks. Subclasses read them through the
     * protected final fields, which never change after construction.
     */
    protected ElementDrawerBase(ModelElement2 modelElement, DrawTarget drawTarget, ElementOptions elementOptions, DiagramListener diagramListener) {
        this.modelElement = modelElement;
        this.drawTarget = drawTarget;
        this.elementOptions = elementOptions;
        this.diagramListener = diagramListener;
    }

    /** Draws the element on the target in the style, with the element as context. */
    protected abstract void drawWithContext(DrawTarget drawTarget, ModelElement2 modelElement, DrawStyle drawStyle);

    /** Draws on the target in the style. */
    protected abstract void draw(DrawTarget drawTarget, DrawStyle drawStyle);
}
