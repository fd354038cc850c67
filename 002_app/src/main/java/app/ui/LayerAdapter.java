package app.ui;

/**
 * One layer of a diagram view (its number among the view's layers), over the model element that
 * holds what it shows; the editor and the layers' listener are told as the user enters it. The
 * subclass says what entering it does, from the view shown last (and the parent element).
 */
public abstract class LayerAdapter {

    /**
     * The model element whose content the layer shows.
     */
    protected final ModelElement2 container;

    protected final DiagramView view;

    /**
     * The layer's position among the view's layers.
     */
    protected final int layerNum;

    protected final DiagramEditor editor;

    protected final DiagramListener layerMgr;

    protected LayerAdapter(ModelElement2 container, DiagramView view, int layerNum, DiagramEditor editor,
            DiagramListener layerMgr) {
        this.container = container;
        this.view = view;
        this.layerNum = layerNum;
        this.editor = editor;
        this.layerMgr = layerMgr;
    }

    /**
     * Entering the layer from lastView, where no parent element is given.
     */
    protected abstract void onEntered(DiagramView lastView, ModeManager modeMgr);

    /**
     * Entering the layer from lastView with the parent element of the content.
     */
    protected abstract void onEntered(DiagramView lastView, ModelElement2 parent, ModeManager modeMgr);
}
