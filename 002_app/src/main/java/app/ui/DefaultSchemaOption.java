/*
 * Backs a string option with the default schema of the owner panel's model. That model must be a
 * SchemaContainer, or both accessors throw ClassCastException. The setter records a defaultSchema
 * change before it stores the value.
 */
package app.ui;

class DefaultSchemaOption extends StringOptionModel {

    final DiagramOptionsPanel owner;

    DefaultSchemaOption(DiagramOptionsPanel owner) {
        this.owner = owner;
    }

    @Override
    protected String getDefaultSchema() {
        return ((SchemaContainer) this.owner.model).getDefaultSchema();
    }

    @Override
    protected void setDefaultSchema(String value) {
        ChangeRecorder.getInstance().recordPropertyChange(this.owner.model, "defaultSchema", String.class);
        ((SchemaContainer) this.owner.model).setDefaultSchema(value);
    }
}
