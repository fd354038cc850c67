package app.ui;

/** The region of a user interface that a model element is shown in, standing for that element. */
public class RegionProxy {

    private final ModelElement2 element;

    /**
     * The element is kept as given, null included, for the life of the proxy.
     */
    public RegionProxy(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }
}
