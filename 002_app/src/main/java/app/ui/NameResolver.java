package app.ui;

/**
 * Gives the full name of an entry of a name space (resolveName) and the value that stands under
 * it, with a fallback (resolveNameWithSuffix).
 */
public interface NameResolver {

    /** The value of the entry, or the alternative where none is stored. */
    String resolveNameWithSuffix(String key, String alt);

    /** The full name of the entry. */
    String resolveName(String key);

    /** The resolver of imported shapes' names (ConvertHandlerFactory). */
    static ShapeNameResolver getInstance() {
        return ShapeNameResolver.INSTANCE;
    }
}
