package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * One drawing of a stencil item, kept in the item's category file. Run as a command of the
 * stencil window, it opens in a shape editor frame there.
 */
public class Stencil implements EditorCommand {

    private final StencilItem item;

    private String name;

    private ShapeData data = new ShapeData();

    private final Map properties = new HashMap();

    public Stencil(StencilItem item, String name) {
        this.item = item;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public StencilItem getItem() {
        return item;
    }

    public ShapeData getData() {
        return data;
    }

    void setData(ShapeData data) {
        this.data = data;
    }

    /** Renames the stencil; a blank name, or one another stencil of the item has, is refused. */
    public boolean rename(String newName) {
        // Blank names are refused, while renaming a stencil to its own name succeeds.
        if (newName == null || newName.trim().length() == 0) {
            return false;
        }
        // Names need to be unique only within the item, so another item may use the same name.
        Stencil other = item.findStencil(newName);
        if (other != null && other != this) {
            return false;
        }
        name = newName;
        return true;
    }

    /** What the stencil window keeps with the stencil ("stencilComponent": its tile). */
    public Object getProperty(Object key) {
        return properties.get(key);
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    /** Takes the drawn shape's data as the stencil's and keeps the stencil with its item. */
    public boolean save(DiagramShape2 shape) {
        data = shape.getData().copy();
        item.setShape(this);
        // Always answers true.
        return true;
    }

    /** Opens the stencil in the window's shape editor. */
    public int execute(EditorFrame host, boolean isBreak) {
        host.open(this);
        // Always answers 0; isBreak is not looked at.
        return 0;
    }

    /** The title of the frame editing the stencil: "folder/category/item: stencil". */
    public static String titleOf(Stencil stencil) {
        StencilCategory category = stencil.getItem().getCategory();
        // For example, folder "Basic", category "Flow", item "Box" and stencil "Big" give
        // "Basic/Flow/Box: Big".
        return category.getFolder().getName() + "/" + category.getName() + "/" + stencil.getItem().getName()
                + ": " + stencil.getName();
    }

    public String toString() {
        return name;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The id of the stencil: its name. */
    public String getId() {
        // Copies match stencils by name, so renaming a stencil changes its id.
        return getName();
    }
}
