/*
 * Model adapter that also keeps its source in a package-visible field.
 */
package app.ui;

class WrappedModelAdapter extends ModelAdapterBase {
    final ModelAdapterSource source;

    WrappedModelAdapter(ModelAdapterSource source) {
        super(source);
        this.source = source;
    }
}
