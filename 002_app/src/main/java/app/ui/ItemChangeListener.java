package app.ui;

import java.awt.Component;

/**
 * Told when the item editors (the rows' InlineEditorControls) of a flow-of-events editor
 * (DescriptionPane) come, go or are replaced, and when they are to be shown again; a ProjectPanel's
 * listeners pass these on to one of its lists.
 */
interface ItemChangeListener {

    /** The row's editor old gives way to item; the component then takes the focus (may be null). */
    void replaceItem(InlineEditorControls old, InlineEditorControls item, Component focus);

    /** All item editors went. */
    void resetItem();

    void addItem(InlineEditorControls item);

    void removeItem(InlineEditorControls item);

    /**
     * The current editors are to be shown again; which editors exist does not change.
     */
    void refreshItems();
}
