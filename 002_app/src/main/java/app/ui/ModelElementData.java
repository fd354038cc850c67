package app.ui;

/**
 * Name, id and three sub-records; copies deep-clone the sub-records.
 */
public class ModelElementData implements Cloneable {
    private static final String NAME_KEY = "Name";
    private static final String ID_KEY = "ID";

    private String elementId;
    private String elementName;
    private ShapeData shapeData;
    private Comments comments;
    private MetaData metaData;

    public void copyFrom(ModelElementData e) {
        this.elementId = e.elementId;
        this.elementName = e.elementName;
        // A sub-record that is null in the source stays null in the copy.
        this.shapeData = e.shapeData == null ? null : (ShapeData) e.shapeData.clone();
        this.comments = e.comments == null ? null : (Comments) e.comments.clone();
        this.metaData = e.metaData == null ? null : (MetaData) e.metaData.clone();
    }

    /**
     * Cloning copies the sub-records again through copyFrom, so the clone shares none of them with
     * this object.
     */
    public Object clone() {
        try {
            ModelElementData e = (ModelElementData) super.clone();
            e.copyFrom(this);
            return e;
        } catch (CloneNotSupportedException ex) {
            Log.debug(ex);
            // Returns null only if the class stops being Cloneable.
            return null;
        }
    }

    public MetaData getMetaData() {
        return this.metaData;
    }

    public void setMetaData(MetaData m) {
        this.metaData = m;
    }

    public ShapeData getShapeData() {
        return this.shapeData;
    }

    public void setShapeData(ShapeData s) {
        this.shapeData = s;
    }

    public Comments getComments() {
        return this.comments;
    }

    public void setComments(Comments c) {
        this.comments = c;
    }

    public String getElementId() {
        return this.elementId;
    }

    public void setElementId(String s) {
        this.elementId = s;
    }

    public String getElementName() {
        return this.elementName;
    }

    public void setElementName(String s) {
        this.elementName = s;
    }

    /**
     * Returns null when no name is set.
     */
    public String toString() {
        return this.elementName;
    }

    public void writeTo(PropertyStore store, StoreContext context) {
        store.put(ID_KEY, this.elementId);
        store.put(NAME_KEY, this.elementName);
        new ShapeDataCodec(this.shapeData).write(store, context);
        new CommentsCodec(this.comments).write(store, context);
        new MetaDataCodec(this.metaData).write(store, context);
    }

    /**
     * Fresh sub-records are created first so their keys can name the child stores to read from.
     */
    public void readFrom(PropertyStore store, StoreContext context) {
        this.elementId = store.getString(ID_KEY);
        this.elementName = store.getString(NAME_KEY);
        this.shapeData = new ShapeData();
        this.comments = new Comments();
        this.metaData = new MetaData();
        new ShapeDataCodec(this.shapeData).read(store.getChild(this.shapeData.getKey()), context);
        new CommentsCodec(this.comments).read(store.getChild(this.comments.getKey()), context);
        new MetaDataCodec(this.metaData).read(store.getChild(this.metaData.getKey()), context);
    }
}
