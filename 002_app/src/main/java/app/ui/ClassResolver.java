package app.ui;

/** Finds the class whose source file holds a class (FieldUpdateAction). */
public final class ClassResolver {

    private ClassResolver() {
    }

    public static UmlClass resolveOuter(UmlClass clazz) {
        return new UmlClass(SyncElement.outermostClass(clazz.getModelElement()));
    }

    public static UmlClass resolve(UmlClass clazz) {
        // Same as resolveOuter: a top-level class resolves to itself.
        return resolveOuter(clazz);
    }
}
