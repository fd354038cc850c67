package app.ui;

/** The names a model element tree shows for elements. */
public final class ElementNames {

    private ElementNames() {
    }

    /**
     * The element's nickname, else its name, else "Unnamed" and its type in words; qualified, the names of its
     * owners first (qualifiedName); with its type, the type in words after it in brackets.
     */
    public static String displayName(ElementProxy element, boolean qualified, boolean withType) {
        String name = qualified ? qualifiedName(element) : nameOf(element);
        if (name == null || name.length() == 0) {
            // Translated as a whole phrase, type included, so each type can have its own wording.
            name = Localizer.getInstance().translate("Unnamed " + TypeLabels.getInstance().typeDisplayName(element.getModelType()));
        }
        if (withType) {
            // The type is added to the placeholder name too, so a nameless element shows its type
            // twice.
            name = name + " [" + TypeLabels.getInstance().typeDisplayName(element.getModelType()) + "]";
        }
        return name;
    }

    /** The element's nickname, else its name; null for neither. */
    static String nameOf(ElementProxy element) {
        String name = element.getNickname();
        // An empty nickname counts as none.
        if (name == null || name.length() == 0) {
            ModelElement2 model = element.getMetaModelElement();
            name = model == null ? null : model.getName();
        }
        return name;
    }

    /** The names of the element's owners and its own, from the top-level one down, joined by "::" (nicknames, else names). */
    public static String qualifiedName(ElementProxy element) {
        StringBuilder name = new StringBuilder();
        // The project's root model, which holds the top-level elements, has no name of its own.
        for (ElementProxy e = element; e != null && e.getParentProxy() != null; e = e.getParentProxy()) {
            String part = nameOf(e);
            // Built from the element upward, each owner's name going in front: Order under Pkg
            // gives "Pkg::Order".
            if (name.length() > 0) {
                name.insert(0, "::");
            }
            // An owner without a name leaves an empty part but keeps its separator, giving
            // "::Order".
            name.insert(0, part == null ? "" : part);
        }
        return name.toString();
    }
}
