package app.ui;

/**
 * Creates element handlers tied to the registry this factory belongs to.
 */
class ElementHandlerFactory {
    final ElementHandlerRegistry owner;

    ElementHandlerFactory(ElementHandlerRegistry factory) {
        this.owner = factory;
    }

    public ElementHandler create(DiagramElement de) {
        return new DiagramElementHandler(this.owner, this, de);
    }
}
