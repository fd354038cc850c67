package app.ui;

/** A request for a top index of a project's model files (MetaModels.load): the files it reads. */
public class ModelQuery {

    /**
     * The only state the request carries; fixed at construction.
     */
    private final ElementResolver3 resolver;

    public ModelQuery(ElementResolver3 resolver) {
        this.resolver = resolver;
    }

    public ElementResolver3 getResolver() {
        return resolver;
    }
}
