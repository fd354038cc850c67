package app.ui;

/**
 * The lookup the name resolvers share: the value stored under the entry in the suffix's name space,
 * else under the entry in the base name space, else the alternative.
 */
final class ResolverSupport {

    private ResolverSupport() {
    }

    /**
     * The suffix's entry wins over the base's. Only null falls through, so an empty string that is
     * found is returned rather than alt.
     */
    static String resolve(ValueService service, String baseName, String suffix, String key, String alt) {
        String value = service.getValue(NameFormatter.join(suffix, key));
        if (value == null) {
            value = service.getValue(NameFormatter.join(baseName, key));
        }
        return value != null ? value : alt;
    }
}
