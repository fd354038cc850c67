package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The style classes of a project, by key (StyleRegistry.toKey of the name), in the order they
 * were added: the headings, the row captions and Normal to begin with.
 */
public class StyleRegistry {

    /**
     * Insertion order is the listing order, Normal first. Re-adding a key replaces the class but
     * keeps its first position.
     */
    private final Map styles = new LinkedHashMap();

    public StyleRegistry() {
        add(new StyleClass("Normal", new Font("Dialog", Font.PLAIN, 11), Color.BLACK, null));
        add(new StyleClass("Heading 1", new Font("Dialog", Font.BOLD, 16), new Color(0x1F, 0x3A, 0x60), null));
        add(new StyleClass("Heading 2", new Font("Dialog", Font.BOLD, 14), new Color(0x1F, 0x3A, 0x60), null));
        add(new StyleClass("Heading 3", new Font("Dialog", Font.BOLD, 12), new Color(0x1F, 0x3A, 0x60), null));
        add(new StyleClass("Row caption 1", new Font("Dialog", Font.BOLD, 11), Color.BLACK, new Color(0xD9, 0xD9, 0xD9)));
        add(new StyleClass("Sub-row caption 1", new Font("Dialog", Font.ITALIC, 11), Color.BLACK, new Color(0xF2, 0xF2, 0xF2)));
    }

    /** The key a style class is known by: its name without the blanks around it. */
    public static String toKey(String name) {
        // Only the surrounding blanks go: " Heading 1 " and "Heading 1" share a key, but case and
        // inner blanks still count.
        return name == null ? null : name.trim();
    }

    public void add(StyleClass styleClass) {
        // A class whose name trims to a key already held replaces the class before it.
        styles.put(toKey(styleClass.getName()), styleClass);
    }

    public boolean hasStyle(String name) {
        return styles.containsKey(toKey(name));
    }

    /** The style class of the name or key, or null. */
    public StyleClass getStyleClass(String name) {
        return (StyleClass) styles.get(toKey(name));
    }

    public List getStyleClasses() {
        // A new list on each call, so callers may change it without touching the registry.
        List list = new ArrayList();
        for (Iterator i = styles.values().iterator(); i.hasNext();) {
            list.add(i.next());
        }
        return list;
    }
}
