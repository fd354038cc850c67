package app.ui;

/**
 * What a template reads its element in (passed through to the template's steps).
 */
public interface TemplateContext {

    /** Whether a template bound in this context must take a given number of parameters. */
    boolean hasParameterCount();

    /**
     * Meaningful only where hasParameterCount is true.
     */
    int getParameterCount();

    /** The code elements of the class in this context; null where it has none. */
    default CodeElement[] getCodeElements(ClassElement element) {
        // The default for contexts without code elements; callers must handle null.
        return null;
    }
}
