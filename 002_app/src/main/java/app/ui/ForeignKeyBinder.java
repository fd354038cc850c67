/*
 * Binds one imported foreign key record to a model element in two passes. bindForeignKey finds or
 * creates the element and copies its scalar fields. linkForeignKeyEnds then attaches the two
 * columns to the element stored by the first pass, so bindForeignKey must run first.
 */
package app.ui;

/**
 * Binds imported foreign key data to a model element.
 */
public class ForeignKeyBinder extends ElementBinder {

    private DeploymentNode foreignKey;
    private ForeignKeyData metaModel;

    public ForeignKeyBinder(ForeignKeyData metaModel) {
        this.metaModel = metaModel;
    }

    public ModelElement2 getForeignKey() {
        return foreignKey;
    }

    public void bindForeignKey(ImportContext bind) {
        ForeignKeyData   data  = metaModel;
        DeploymentNode key = (DeploymentNode)bind.findElement(data.getId(), (ModelElement2) null);

        // A new DBForeignKey element is created only when no element with the record's id is
        // found.
        boolean created = key == null;
        if (created) {
            key = (DeploymentNode) bind.createElement("DBForeignKey", data.getId());
        }
        foreignKey = key;

        // When synchronizing, the name is overwritten; otherwise an existing element keeps its
        // name, and only a newly created one gets it through setNameForCreate.
        if (bind.isSynchronizing()) {
            key.setName(    data.getName());
            key.setNickname(data.getNickname());
        } else {
            key.setNickname(data.getNickname());
            if (created) {
                key.setNameForCreate(data.getName());
            }
        }
        key.setRelationshipType(data.getRelationshipType());
        // A null optional field leaves the element's current value in place.
        if (data.getOnUpdate() != null) {
            key.setOnUpdate(data.getOnUpdate());
        }
        if (data.getOnDelete() != null) {
            key.setOnDelete(data.getOnDelete());
        }
        if (data.getComment() != null) {
            key.setComment(data.getComment());
        }
        if (data.getDescription() != null) {
            key.setDescription(data.getDescription());
        }
    }

    public void linkForeignKeyEnds(ImportContext bind) {
        ForeignKeyData   data  = metaModel;
        DeploymentNode key = this.foreignKey;

        ModelElement2 column = bind.getElement(data.getColumnId());
        ModelElement2 refColumn = bind.getElement(data.getReferencedColumnId());

        // Both ends must resolve to DbColumn elements; if either is missing or of another type,
        // neither column is set.
        if(column instanceof DbColumn && refColumn instanceof DbColumn) {
            key.setColumn((DbColumn)column);
            key.setReferencedColumn((DbColumn)refColumn);
        }
    }
}
