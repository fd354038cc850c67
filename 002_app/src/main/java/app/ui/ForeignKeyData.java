package app.ui;

/**
 * A foreign key as an import reads it (an XMI "DBForeignKey" record, XmiProjectImporter): its id,
 * names and relationship type, its referential actions, comment and description, and the ids of
 * the column that holds it and of the column it refers to. A value the record does not give is
 * null.
 */
public class ForeignKeyData {

    private String id;
    private String name;
    private String nickname;
    /**
     * An int, so a record that gives no type leaves 0 here, not null.
     */
    private int relationshipType;
    private String onUpdate;
    private String onDelete;
    private String comment;
    private String description;
    /**
     * The column that holds the key; referencedColumnId is the column it refers to.
     */
    private String columnId;
    private String referencedColumnId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getRelationshipType() {
        return relationshipType;
    }

    /**
     * Stores the type code as it was read from the record.
     */
    public void setRelationshipType(int relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getOnUpdate() {
        return onUpdate;
    }

    public void setOnUpdate(String onUpdate) {
        this.onUpdate = onUpdate;
    }

    public String getOnDelete() {
        return onDelete;
    }

    public void setOnDelete(String onDelete) {
        this.onDelete = onDelete;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getReferencedColumnId() {
        return referencedColumnId;
    }

    public void setReferencedColumnId(String referencedColumnId) {
        this.referencedColumnId = referencedColumnId;
    }
}
