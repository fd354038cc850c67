package app.ui;

/** Java names of the model's classes (FieldUpdateAction). */
public final class ClassUtil {

    private ClassUtil() {
    }

    public static boolean isInnerClass(UmlClass clazz) {
        // An enclosing class makes it inner; a top-level class gives false.
        return SyncElement.enclosingClass(clazz.getModelElement()) != null;
    }

    public static String getQualifiedName(UmlClass clazz) {
        return SyncElement.qualifiedName(clazz.getModelElement());
    }
}
