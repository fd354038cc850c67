/*
 * Exposes four column display flags of a DiagramOptionsPanel through the ColumnDisplaySettings
 * interface and keeps no state of its own. Each getter reads straight from the owner's current
 * display options. Each setter first records a property change on the owner's model, naming a
 * backing field and the primitive boolean type, and only then writes the new value.
 */
package app.ui;

class ColumnDisplaySettingsAdapter implements ColumnDisplaySettings {

    final DiagramOptionsPanel owner;

    ColumnDisplaySettingsAdapter(DiagramOptionsPanel owner) {
        this.owner = owner;
    }

    public Diagram2 getDiagram() {
        return this.owner.getDiagram();
    }

    public boolean isShowColumnTypes() {
        return this.owner.getDisplayOptions().isShowColumnTypes();
    }

    public void setShowColumnTypes(boolean value) {
        // Recording comes before the write, so the recorder sees the model while the flag still
        // holds its old value; the other three setters keep the same order.
        ChangeRecorder.getInstance().recordPropertyChange(this.owner.model, "_showColumnTypes", Boolean.TYPE);
        this.owner.getDisplayOptions().setShowColumnTypes(value);
    }

    public boolean isAlignColumnProperties() {
        return this.owner.getDisplayOptions().isAlignColumnProperties();
    }

    public void setAlignColumnProperties(boolean value) {
        ChangeRecorder.getInstance().recordPropertyChange(this.owner.model, "_alignColumnProperties", Boolean.TYPE);
        this.owner.getDisplayOptions().setAlignColumnProperties(value);
    }

    public boolean isShowExtraColumnProperties() {
        return this.owner.getDisplayOptions().isShowExtraColumnProperties();
    }

    public void setShowExtraColumnProperties(boolean value) {
        ChangeRecorder.getInstance().recordPropertyChange(this.owner.model, "_showExtraColumnProperties", Boolean.TYPE);
        this.owner.getDisplayOptions().setShowExtraColumnProperties(value);
    }

    public boolean isPointForeignKeyEndToColumn() {
        return this.owner.getDisplayOptions().isPointForeignKeyEndToColumn();
    }

    public void setPointForeignKeyEndToColumn(boolean value) {
        ChangeRecorder.getInstance().recordPropertyChange(this.owner.model, "_pointForeignKeyEndToColumn", Boolean.TYPE);
        this.owner.getDisplayOptions().setPointForeignKeyEndToColumn(value);
    }
}
