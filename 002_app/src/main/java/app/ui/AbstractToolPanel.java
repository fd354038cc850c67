package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel part of a diagram: a component with a model (ToolPanelModel, whose updates batch the
 * part's changes), a view (ToolView) shown in a labelled panel component, and the child parts it
 * holds. Subclasses say which components they accept and give their titles.
 */
public abstract class AbstractToolPanel extends BaseComponent {

    private final ToolPanelModel model = new ToolPanelModel();

    private final LabeledPanel panelComponent = new LabeledPanel();

    private final List<EditPart> parts = new ArrayList<EditPart>();

    private ToolView view;

    private StateEvent state;

    private boolean disposed;

    protected AbstractToolPanel(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    public ToolPanelModel getModel() {
        return model;
    }

    /** The part's view, made (and put into the panel component) when first asked for. */
    public javax.swing.JComponent getView() {
        // Made only once; later calls give the same view.
        if (view == null) {
            view = new ToolView(this);
            panelComponent.add(view, java.awt.BorderLayout.CENTER);
        }
        return view;
    }

    public PanelComponent getPanelComponent() {
        return panelComponent;
    }

    /** The child parts, in the order they were added (a moved part goes last). */
    public List<EditPart> getParts() {
        // The live list, not a copy: changes made to it change the part's children.
        return parts;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        // Only sets the flag; this class releases nothing.
        disposed = true;
    }

    /** The last change of state the part was told of. */
    public StateEvent getState() {
        return state;
    }

    protected void updateState(StateEvent changeEvent) {
        state = changeEvent;
    }

    protected void onRefresh() {
        // A refresh only lays out the panel component again.
        panelComponent.relayout();
    }

    public void onChildAdded(EditPart child) {
        // A child added twice is listed twice.
        parts.add(child);
    }

    public void onChildRemoved(EditPart child) {
        // Removes only the first entry of the child.
        parts.remove(child);
    }

    /** A changed child stays where it is; subclasses show the change. */
    public void onChildChanged(EditPart child) {
        // A changed child that is not yet listed is added at the end.
        if (!parts.contains(child)) {
            parts.add(child);
        }
    }

    public void onChildMoved(EditPart child) {
        // A moved child goes to the end; one not listed is simply added.
        parts.remove(child);
        parts.add(child);
    }

    public abstract boolean isReadOnly();

    public abstract boolean accepts(BaseComponent baseComponent);

    public abstract String getTitle(TitleKey key);
}
