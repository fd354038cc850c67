package app.ui;

/**
 * Holder pairing a model element with an index for its owning indexer.
 */
class IndexedElement {

    ModelElement2 element;
    int index;
    final ElementIndexer owner;

    IndexedElement(ElementIndexer owner) {
        this.owner = owner;
    }
}
