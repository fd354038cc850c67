package app.ui;

/**
 * The wrapper ModelElementAdapters.wrapElement builds around a wrappable element.
 */
public class DefaultElementWrapper extends ElementWrapper {

    /**
     * The wrapped element, fixed at construction.
     */
    private final WrappableElement element;

    public DefaultElementWrapper(WrappableElement element) {
        this.element = element;
    }
}
