package app.ui;

/** Gives a typed element its type and type modifier together. */
public final class TypeUpdater {

    private TypeUpdater() {
    }

    public static void update(TypedElement element, String typeName, String typeModifier) {
        // The type is set before the modifier, and both are set on every call.
        element.setType(typeName);
        element.setTypeModifier(typeModifier);
    }
}
