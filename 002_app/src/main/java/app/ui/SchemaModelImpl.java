package app.ui;

/** A schema model over the document it belongs to and the source it is read from. */
class SchemaModelImpl implements SchemaModel {

    /**
     * Both fields are kept as given; the class has no accessors, so the package reads the fields
     * directly.
     */
    final Object document;
    final SchemaSource source;

    SchemaModelImpl(Object document, SchemaSource source) {
        this.document = document;
        this.source = source;
    }
}
