package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

/**
 * An editor of a value of an element, put over the element's view on the canvas of its diagram
 * (a NameEditor there): it starts with the value selected and ends with stopEditing. Detached
 * where no canvas shows the diagram: its caller places it then, and it takes itself away when done.
 */
public abstract class InPlaceEditor extends NameEditor {

    private static final long serialVersionUID = 1L;

    private final app.ui.inplace.ElementView elementView;
    private boolean detached;
    private boolean editing;

    protected InPlaceEditor(app.ui.inplace.ElementView view, boolean important, boolean leaf) {
        super(view.getModelElement(true));
        this.elementView = view;
        // Called from the constructor, so a subclass override of initialize or getNameValue runs
        // before the subclass's own fields are set.
        initialize(view, important, leaf);
    }

    /** Puts the editor over the view on the canvas (unless detached) and starts editing the value. */
    protected void initialize(app.ui.inplace.ElementView view, boolean important, boolean leaf) {
        Component canvas = view.getDiagram() == null ? null : view.getDiagram().getCanvas();
        // Anything other than a Container as canvas, or no diagram, leaves the editor detached and
        // not placed.
        detached = !(canvas instanceof Container);
        Object value = getNameValue();
        getTextField().setText(value == null ? "" : value.toString());
        if (!detached) {
            // Used where the view is not a shown component: a 100 by 20 box at the canvas origin.
            Rectangle at = new Rectangle(0, 0, 100, 20);
            if (view instanceof Component && ((Component) view).getParent() != null) {
                Component shown = (Component) view;
                // The view's bounds are taken into the canvas's coordinates, so the editor covers
                // the view wherever it is nested.
                at = SwingUtilities.convertRectangle(shown.getParent(), shown.getBounds(), canvas);
            }
            Dimension size = getPreferredSize();
            ((Container) canvas).add(this, 0);
            // Centred in height and at least as wide as it likes: a 30 high view and a 20 high
            // editor give an offset of 5; a taller editor is not moved up.
            setBounds(at.x, at.y + Math.max(0, (at.height - size.height) / 2), Math.max(at.width, size.width), size.height);
            validate();
        }
        editing = true;
        // The value starts selected, so typing replaces it.
        getTextField().selectAll();
        getTextField().requestFocusInWindow();
    }

    public app.ui.inplace.ElementView getElementView() {
        return elementView;
    }

    /** Whether no canvas shows the view's diagram. */
    public boolean isDetached() {
        return detached;
    }

    public boolean isEditing() {
        return editing;
    }

    /** The value the editor starts from: the element's name. */
    protected Object getNameValue() {
        ModelElement2 element = elementView.getModelElement(false);
        return element == null ? null : element.getName();
    }

    /** The value typed. */
    public final class EditorField {

        public String getValue() {
            return getTextField().getText();
        }
    }

    /**
     * Each call makes a new EditorField on the same text field; the flag is not used.
     */
    public EditorField getEditorComponent(boolean create) {
        return new EditorField();
    }

    /** Whether the value typed differs from the one the editor started from. */
    public boolean isChanged() {
        // Compared with the element's name as it is now, null counting as "", so a name changed
        // elsewhere meanwhile counts too.
        Object value = getNameValue();
        return !getTextField().getText().equals(value == null ? "" : value.toString());
    }

    /** Ends editing: the editor leaves the canvas. */
    public void stopEditing() {
        editing = false;
        // A detached editor stays where its caller put it, to take itself away when done.
        if (!detached) {
            removeEditor();
        }
    }

    /** Takes the editor off whatever holds it. */
    public void removeEditor() {
        Container parent = getParent();
        if (parent != null) {
            parent.remove(this);
            parent.repaint();
        }
    }

    /** Ends editing without a change and takes the editor away. */
    public void uninstall() {
        editing = false;
        removeEditor();
    }
}
