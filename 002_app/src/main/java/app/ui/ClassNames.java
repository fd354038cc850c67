package app.ui;

/** Java names of the model's classes (FieldCreateAction). */
public final class ClassNames {

    private ClassNames() {
    }

    public static boolean isInnerClass(ClassElement clazz) {
        // Inner means it has an enclosing class; a top-level class gives false.
        return SyncElement.enclosingClass(clazz.getModelElement()) != null;
    }

    public static String getQualifiedName(ClassElement clazz) {
        return SyncElement.qualifiedName(clazz.getModelElement());
    }
}
