package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape of the kind "DiagramInfo" on a diagram (a table of facts about the diagram), with the
 * items of it that are selected.
 */
public class DiagramInfoModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "DiagramInfo";
    public static final String MODEL_TYPE = "DiagramInfoModel";
    public static final String SELECTION_KEY = "selection";

    /**
     * Holds no duplicates by SelectionItem.equals, which select's contains test keeps.
     */
    private final List<SelectionItem> selection = new ArrayList<SelectionItem>();

    public DiagramInfoModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public DiagramInfoModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    /** The items selected, in the order they were selected. */
    public SelectionItem[] getSelectionItems() {
        return selection.toArray(new SelectionItem[selection.size()]);
    }

    /** Selects the item; with notify, the shape's listeners are told. */
    public void select(SelectionItem item, boolean notify) {
        // Selecting an item twice changes nothing and fires no event, so the order of first
        // selection is kept.
        if (!selection.contains(item)) {
            selection.add(item);
            if (notify) {
                // The old value is null and the new value is the item, so listeners tell select
                // from deselect by which side is null.
                r_firePropertyChange(SELECTION_KEY, null, item);
            }
        }
    }

    /** Deselects the item; with notify, the shape's listeners are told. */
    public void deselect(SelectionItem item, boolean notify) {
        // Fires only when the item was selected, so deselecting an unselected item is silent.
        if (selection.remove(item) && notify) {
            r_firePropertyChange(SELECTION_KEY, item, null);
        }
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The items selected (getSelectionItems). */
    public SelectionItem[] getItems() {
        return getSelectionItems();
    }

    /** Selects the item (select). */
    public void addItem(SelectionItem item, boolean notify) {
        select(item, notify);
    }
}
