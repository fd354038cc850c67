package app.ui;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A view of a container's content (a ContentHolder) that can be filled again from the container:
 * initialize is called once, on first use of the view; subclasses fill it in refresh. The
 * selection within the content is kept here and told to listeners (property "selection").
 */
public abstract class RefreshableView {

    private final BaseContainer container;

    /**
     * The holder is final, so refresh must fill this same holder again rather than replace it.
     */
    private final ContentHolder view = new ContentHolder();

    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

    private ViewSelection selection;

    private boolean initialized;

    protected RefreshableView(BaseContainer container) {
        this.container = container;
    }

    public BaseContainer getContainer() {
        return container;
    }

    /** The view, initialized on first use. */
    public ContentHolder getView() {
        // The flag is set before initialize runs, so a getView call made from within initialize
        // returns the view without initializing again.
        if (!initialized) {
            initialized = true;
            initialize();
        }
        return view;
    }

    /** Called once, the first time the view is asked for. */
    protected void initialize() {
    }

    /** Fills the view again from the container. */
    public abstract void refresh();

    public ViewSelection getSelection() {
        return selection;
    }

    public void setSelection(ViewSelection selection) {
        ViewSelection old = this.selection;
        this.selection = selection;
        // PropertyChangeSupport fires nothing when the old and new selection are equal and not
        // null.
        listeners.firePropertyChange("selection", old, selection);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }
}
