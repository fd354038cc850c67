package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What an element's editor shows while it is open: the parts that keep their changes until they
 * are committed (the pages of the specification, Committable), and whether the element may be
 * changed at all.
 */
public class ElementEditorModel {

    private final ModelElement2 element;

    private final List items = new ArrayList();

    ElementEditorModel(ModelElement2 element) {
        this.element = element;
    }

    public boolean isReadOnly() {
        // Asked again on every call, so a change of permission shows at once.
        return !EditPermissions.canEdit(element);
    }

    /** The parts, in the order they were added. */
    public List getItems() {
        // This is the model's own list, not a copy; adding to it adds parts.
        return items;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    private Diagram2 parentDiagram;

    /** The diagram the editor was opened from; null for none. */
    public void setParentDiagram(Diagram2 parentDiagram) {
        this.parentDiagram = parentDiagram;
    }

    public Diagram2 getParentDiagram() {
        return parentDiagram;
    }
}
