package app.ui;

/**
 * The names of model elements as the model's own checks compare them.
 */
public final class ModelNames {

    private ModelNames() {
    }

    /** The element's name; null where the element has none. */
    public static String getName(ModelElement2 element) {
        return element.getName();
    }

    /** The names of the element's owners below the project and its own, joined by dots. */
    public static String getQualifiedName(ModelElement2 element) {
        // A null name becomes the text "null" rather than failing; an owner with a null name adds
        // "null." the same way.
        StringBuilder name = new StringBuilder(String.valueOf(element.getName()));
        // Stops at the project, so it is never part of the name: class C in package p gives "p.C".
        for (ModelElement2 owner = element.getParent(); owner != null && !(owner instanceof ProjectModel);
                owner = owner.getParent()) {
            name.insert(0, owner.getName() + ".");
        }
        return name.toString();
    }
}
