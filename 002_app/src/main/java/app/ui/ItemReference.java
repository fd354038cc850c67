package app.ui;

import app.ui.model.ModelItem;

/**
 * A reference an element table's cell shows (the related use cases of a row): the item, and the
 * diagrams of the project the table looks from, where the item's views are.
 */
public class ItemReference {

    private final ModelItem item;
    private final DiagramSet diagramSet;

    public ItemReference(ModelItem item, DiagramSet diagramSet) {
        this.item = item;
        this.diagramSet = diagramSet;
    }

    public ModelItem getItem() {
        return item;
    }

    public DiagramSet getDiagramSet() {
        return diagramSet;
    }

    /** The item's nickname. */
    @Override
    public String toString() {
        // A null item or nickname shows as "", so the cell never shows "null".
        String nickname = item == null ? null : item.getNickname();
        return nickname == null ? "" : nickname;
    }
}
