package app.ui;

import java.util.Iterator;

/**
 * Copies the shapes of a view to a clipboard's data and pastes them back (ShapeClipboardHandler):
 * a shape's entries go in under its name and come back into the entries of the shape pasted.
 */
public class ClipboardHandlerBase {

    protected final ViewComponent view;

    public ClipboardHandlerBase(ViewComponent view) {
        this.view = view;
    }

    /**
     * Every entry of the shape is stored under the shape's name. A null shape copies nothing.
     */
    protected void copyShape(ShapeEntries shape, ClipboardData clipboard) {
        if (shape == null) {
            return;
        }
        for (Iterator<ShapeEntry> i = shape.entries(); i.hasNext();) {
            ShapeEntry entry = i.next();
            clipboard.put(shape.getName(), entry.getKey(), entry.getValue());
        }
    }

    /**
     * Only entries the clipboard holds for this shape's name and key are overwritten; every other
     * entry keeps its value. Shapes are matched by name, so any shape of the same name receives
     * the values.
     */
    protected void pasteShape(ShapeEntries shape, ClipboardData clipboard) {
        if (shape == null) {
            return;
        }
        for (Iterator<ShapeEntry> i = shape.entries(); i.hasNext();) {
            ShapeEntry entry = i.next();
            if (clipboard.contains(shape.getName(), entry.getKey())) {
                entry.setValue(clipboard.get(shape.getName(), entry.getKey()));
            }
        }
    }
}
