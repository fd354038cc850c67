package app.ui;

import javax.swing.JPanel;

/**
 * A pane showing a property of a model element (QualityScorePanel: its quality score), in the
 * window that owns it: whether it accepts an element, whether it is read-only, what it does on a
 * change of the model, and refresh, which shows the element as it is now.
 */
public abstract class PropertyPane extends JPanel {

    private static final long serialVersionUID = 1L;

    protected final PanelOwner parent;

    protected final ModelRepository2 repository;

    /**
     * Not final, so a subclass can switch the pane to another element.
     */
    protected ModelElement2 modelElement;

    public PropertyPane(PanelOwner parent, ModelRepository2 repository, ModelElement2 element) {
        this.parent = parent;
        this.repository = repository;
        this.modelElement = element;
    }

    public ModelElement2 getModelElement() {
        return modelElement;
    }

    /**
     * Whether this pane can show the given item.
     */
    public abstract boolean accepts(ModelItem element);

    public abstract void focusTable();

    public abstract boolean isReadOnly();

    /**
     * Called on a change of the model, with the recorder of the changes.
     */
    public abstract void onChange(ChangeRecorder recorder);

    /**
     * Shows the element as it is now.
     */
    public abstract void refresh();
}
