package app.ui;

/**
 * Creates element handlers tied to the registry this factory belongs to.
 */
class ElementHandlerFactory implements HandlerFactory {
    final ElementHandlerRegistry owner;

    ElementHandlerFactory(ElementHandlerRegistry factory) {
        this.owner = factory;
    }

    /** The target kind of an import's factory (ImportHandlerRegistry); none for a registry's factory. */
    private String kind;

    /** A factory of an import's registry: its handlers make elements of the target kind. */
    ElementHandlerFactory(String kind) {
        this.owner = null;
        this.kind = kind;
    }

    /** The import handler of a source element: it makes an element of the factory's target kind. */
    public ImportHandler create(Object source) {
        return new KindElementHandler(kind);
    }

    public ElementHandler create(DiagramElement de) {
        return new DiagramElementHandler(this.owner, this, de);
    }
}
