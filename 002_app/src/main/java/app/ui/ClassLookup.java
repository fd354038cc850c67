package app.ui;

/** Finds the class whose source file holds a class (FieldCreateAction). */
public final class ClassLookup {

    private ClassLookup() {
    }

    /** The top-level class the class is nested in (or is). */
    public static ClassElement findOuterClass(ClassElement clazz) {
        // A new wrapper on each call, over the outermost class's element.
        return new SyncClassElement(SyncElement.outermostClass(clazz.getModelElement()));
    }

    /** The class itself, where it is a top-level class; else its top-level class. */
    public static ClassElement findClass(ClassElement clazz) {
        // Both methods give the outermost class; for a top-level class that is the class itself.
        return findOuterClass(clazz);
    }
}
