package app.ui;

/**
 * Resolves the name an element is shown by (ModelRepository2.getNameResolver): the text stored
 * under the repository's name property, else the one under the fallback key.
 */
public class ElementNameResolver {

    public ResolvedName resolve(NameSource source, String key, String fallbackKey) {
        Object value = source.getProperty(key);
        // An empty value, or one that is not text, counts as missing and falls to the fallback
        // key.
        if (value instanceof String && ((String) value).length() > 0) {
            return new ResolvedName((String) value, key);
        }
        Object fallback = source.getProperty(fallbackKey);
        // The result names the key its text came from; that text may be null.
        return new ResolvedName(fallback instanceof String ? (String) fallback : null, fallbackKey);
    }
}
