package app.ui;

import java.awt.Graphics;

/**
 * An editor of one graphic element on a canvas, driven through its handles: pressed, dragged and
 * released, then finished through a TransformCallback (ShearEditor).
 */
public abstract class GraphicEditor {

    /** The canvas the editor draws on. */
    protected final GraphicView canvas;

    /** The element edited. */
    protected GraphicElement figure;

    /** The editor's handles. */
    protected final HandleManager handles = new HandleManager();

    /**
     * canvas is fixed for the editor's life; figure is not final because onAttach replaces it.
     */
    protected GraphicEditor(GraphicView canvas, GraphicElement figure) {
        this.canvas = canvas;
        this.figure = figure;
    }

    /** The element edited (the model component the transform is committed to). */
    public GraphicElement getModelComponent() {
        // This is the element attached now, so it changes after each accepted onAttach.
        return figure;
    }

    /** Edits the element from now on; false where the editor refuses it. */
    public boolean onAttach(GraphicElement newModel) {
        // The base editor accepts any element, null included. A subclass that refuses an element
        // returns false instead.
        figure = newModel;
        return true;
    }

    public HandleManager getHandles() {
        return handles;
    }

    public abstract void paint(Graphics graphics, boolean fast);

    public abstract void onMousePressed(Handle h, double x, double y);

    public abstract void onMouseDragged(Handle h, double x, double y, int mod, boolean draw);

    public abstract void onMouseReleased(Handle h, double x, double y);

    public abstract void finishTransform(TransformCallback cb, Handle h);

    public abstract boolean isEditable();

    /** The area the editor draws in, in model coordinates. */
    public abstract Bounds getBounds();
}
