package app.ui;

/**
 * Where the handlers of a code model find the handlers of the elements below theirs
 * (CodeModelRegistry): by the element's class, by its persisted name, and for code types.
 */
public interface CodeModelHandlerRegistry {

    ElementHandler findHandler(Class clazz);

    ElementHandler findHandlerByName(String name);

    /**
     * Code types have handlers of their own kind, found apart from the element handlers.
     */
    CodeTypeHandler findCodeTypeHandler(Class clazz);
}
