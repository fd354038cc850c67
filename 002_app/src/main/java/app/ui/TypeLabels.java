package app.ui;

/**
 * The display name of a model or diagram type: its type name split into words
 * ("UseCaseDiagram" shows as "Use Case Diagram"), looked up through the Localizer.
 */
public class TypeLabels {

    private static final TypeLabels INSTANCE = new TypeLabels();

    private TypeLabels() {
    }

    public static TypeLabels getInstance() {
        return INSTANCE;
    }

    /**
     * The same single instance as getInstance.
     */
    public static TypeLabels instance() {
        return INSTANCE;
    }

    /**
     * The type name in words, untranslated: the key the Localizer translates.
     */
    public String getTypeKey(String type) {
        if (type == null) {
            return null;
        }
        StringBuffer words = new StringBuffer(type.length() + 8);
        for (int i = 0; i < type.length(); i++) {
            char c = type.charAt(i);
            // For example, "ORMDiagram" gives "ORM Diagram", "UseCaseDiagram" gives "Use Case
            // Diagram", and "useCase" gives "use Case". Digits never start a word.
            boolean upper = Character.isUpperCase(c);
            // A capital starts a word unless it continues a run of capitals ("ORM", "EJB"),
            // where only the last one before a lower-case letter starts the next word.
            if (i > 0 && upper && (!Character.isUpperCase(type.charAt(i - 1))
                    || (i + 1 < type.length() && Character.isLowerCase(type.charAt(i + 1))))) {
                words.append(' ');
            }
            words.append(c);
        }
        return words.toString();
    }

    public String getLabel(String type) {
        // A null type gives null without asking the Localizer.
        return type == null ? null : Localizer.getInstance().translate(getTypeKey(type));
    }

    public String labelFor(String type) {
        return getLabel(type);
    }

    /** The type name in words: translated where asked, else the untranslated key. */
    public String nameFor(String type, boolean translated) {
        // The flag is inverted here: translated true means untranslated false.
        return getLabel(type, !translated);
    }

    public String typeDisplayName(String type) {
        return getLabel(type);
    }

    /**
     * The icon of the type, "icons/VPUML/types/&lt;type&gt;.png" under the class path; a blank one
     * where the file is missing (IconLoader).
     */
    public javax.swing.ImageIcon getIcon(String type) {
        // The type name goes into the file name as it is, case included.
        return IconLoader.getIcon("icons/VPUML/types/" + type + ".png");
    }

    /** The icon of a model element's type (NamedElementCellRenderer), as getIcon. */
    public javax.swing.ImageIcon getTypeIcon(String type) {
        return getIcon(type);
    }

    /** The icon of a model type (TreeNodeCellEditor's rows), as getIcon. */
    public javax.swing.ImageIcon iconFor(String type) {
        return getIcon(type);
    }

    /** The icon of the element's type (iconFor its model type). */
    public javax.swing.ImageIcon iconFor(ModelElement2 element) {
        // The element must not be null; its model type is read at each call.
        return getIcon(element.getModelType());
    }

    /** The type name in words (StateMachineMenuPopulator's "Create State Machine..."). */
    public String getTypeLabel(String type, boolean untranslated) {
        return getLabel(type, untranslated);
    }

    /** The type name in words: the untranslated key where asked, else its translation. */
    public String getLabel(String type, boolean untranslated) {
        // The untranslated form is the key that getLabel hands to the Localizer.
        return untranslated ? getTypeKey(type) : getLabel(type);
    }
}
