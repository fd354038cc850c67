package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of diagram types in the New Diagram wizard's tree (DiagramTypeProvider).
 */
public class DiagramCategory {

    private static final List<DiagramCategory> ROOTS = new ArrayList<DiagramCategory>();

    static {
        // ROOTS is declared above this block, so the list already exists when the types are
        // registered on the first use of the class.
        DiagramTypeProvider.registerTypes();
    }

    private final String name;

    private final List<DiagramType> types = new ArrayList<DiagramType>();

    public DiagramCategory(String name) {
        this.name = name;
    }

    /** The categories of the wizard's tree, in the order they are shown. */
    public static DiagramCategory[] getRootCategories() {
        // This returns a copy; changing the array does not change the registered roots.
        return ROOTS.toArray(new DiagramCategory[ROOTS.size()]);
    }

    static DiagramCategory addRoot(String name) {
        DiagramCategory category = new DiagramCategory(name);
        ROOTS.add(category);
        return category;
    }

    public String getName() {
        return name;
    }

    public List<DiagramType> getTypes() {
        // This is a read-only view, so types added later still show through it.
        return Collections.unmodifiableList(types);
    }

    DiagramType add(DiagramType type) {
        types.add(type);
        // Both sides of the link are set here, so a type's category always matches the list that
        // holds it.
        type.setCategory(this);
        return type;
    }

    public String toString() {
        return name;
    }
}
