package app.ui;

/**
 * Qualified names of model elements: the names of an element's owners from the top-level model
 * down and its own, joined by "::". The project's root is not part of the name.
 */
public final class ModelPaths {

    public static final String SEPARATOR = "::";

    private ModelPaths() {
    }

    public static String qualifiedNameOf(ModelElement2 element) {
        // A null name shows as "null". Owners are prepended up to, but not including, the one
        // whose parent is null. Example: Order in package Sales under the root gives
        // "Sales::Order"; an element directly under the root gives just "Order".
        StringBuilder name = new StringBuilder(String.valueOf(element.getName()));
        for (ModelElement2 owner = element.getParent(); owner != null && owner.getParent() != null; owner = owner.getParent()) {
            name.insert(0, SEPARATOR).insert(0, String.valueOf(owner.getName()));
        }
        return name.toString();
    }
}
