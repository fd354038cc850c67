package app.ui;

/**
 * Gives the qualified names a type name written in code may stand for, as the imports of the code
 * and the scope it is written in (the qualified name of the enclosing element, or null) allow.
 */
public interface ImportResolver {

    /**
     * May give several names where the imports leave the type open.
     */
    String[] resolve(String typeName, String scopeName);
}
