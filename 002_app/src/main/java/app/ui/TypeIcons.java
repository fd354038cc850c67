package app.ui;

import javax.swing.Icon;

/**
 * The icon of a model or diagram type, for lists that show an element by its name and type icon
 * (ModelCellRenderer): the type's icon of TypeLabels.
 */
public class TypeIcons {

    private static final TypeIcons INSTANCE = new TypeIcons();

    private TypeIcons() {
    }

    public static TypeIcons getInstance() {
        return INSTANCE;
    }

    /** The icon of the type (TypeLabels.getIcon); null for no type. */
    /** The icon of the type as an image (TypeLabels.getIcon); null for no type. */
    public javax.swing.ImageIcon iconFor(String type) {
        // A null type is answered here; otherwise the icon path would end in "null.png".
        return type == null ? null : TypeLabels.getInstance().getIcon(type);
    }

    /**
     * The same icon as iconFor, typed as Icon for callers that take any icon.
     */
    public Icon labelFor(String type) {
        return type == null ? null : TypeLabels.getInstance().getIcon(type);
    }
}
