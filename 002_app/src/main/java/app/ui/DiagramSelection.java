package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected shapes and connectors of a diagram (Diagram2.getSelection); marking it changed
 * tells the diagram's change listeners.
 */
public class DiagramSelection {

    private final Diagram2 diagram;
    private final List<SelectableElement> selected = new ArrayList<SelectableElement>();

    public DiagramSelection(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /**
     * Notifies nobody; call setChanged(true) for listeners to learn of it.
     */
    public void clearAll() {
        selected.clear();
    }

    /** Selects the element; with add, beside the ones selected, else instead of them. */
    public void select(SelectableElement element, boolean add) {
        if (!add) {
            selected.clear();
        }
        // An element is kept once; selecting it again keeps its first position.
        if (!selected.contains(element)) {
            selected.add(element);
        }
    }

    /** The selected elements themselves, in the order selected. */
    public List getElements() {
        // The live list: changing it changes the selection. getSelectedElements gives a copy.
        return selected;
    }

    public List getSelectedElements() {
        return new ArrayList<SelectableElement>(selected);
    }

    public void setChanged(boolean changed) {
        // false notifies nobody.
        if (changed) {
            diagram.fireSelectionChanged();
        }
    }
}
