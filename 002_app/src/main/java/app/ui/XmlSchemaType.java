/*
 * Schema type named XML Schema. Its schema model is built once, on first request, from the
 * document and the source object, which must be a SchemaSource, and is then cached.
 */
package app.ui;

public final class XmlSchemaType extends SchemaTypeBase {
    private SchemaModel schemaModel;

    public SchemaModel getSchemaModel() {
        if (this.schemaModel == null) {
            SchemaSource source = (SchemaSource) this.getSourceObject();
            this.schemaModel = new SchemaModelImpl(this.getDocument(), source);
        }

        return this.schemaModel;
    }

    public String getDisplayName() {
        return "XML Schema";
    }
}
