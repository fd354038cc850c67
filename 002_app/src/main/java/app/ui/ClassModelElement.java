package app.ui;

/** A class of the model (model type "Class"): a model element that is a ClassElement. */
public class ClassModelElement extends GenericModelElement implements ClassElement, ClassifierElement, app.ui.orm.ModelItem {

    public ClassModelElement(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getModelElement() {
        return this;
    }

    // ---- as a classifier: its relationship ends, and the modifiers a schema type is written with ----

    public java.util.Iterator toRelationshipEndIterator() {
        java.util.List<RelationshipEnd2> ends = new java.util.ArrayList<RelationshipEnd2>();
        // The ends are copied into a list first, so the iterator does not follow later changes to
        // them.
        for (int i = 0; i < toRelationshipEndCount(); i++) {
            ends.add(getToRelationshipEndAt(i));
        }
        return ends.iterator();
    }

    public java.util.Iterator fromRelationshipEndIterator() {
        java.util.List<RelationshipEnd2> ends = new java.util.ArrayList<RelationshipEnd2>();
        for (int i = 0; i < fromRelationshipEndCount(); i++) {
            ends.add(getFromRelationshipEndAt(i));
        }
        return ends.iterator();
    }

    public boolean getAbstract() {
        return getModelPropertyAsBoolean("abstract");
    }

    public boolean getMixed() {
        return getModelPropertyAsBoolean("mixed");
    }

    public String[] getBlock() {
        return words(getModelPropertyAsString("block"));
    }

    public String[] getFinal() {
        return words(getModelPropertyAsString("final"));
    }

    private static String[] words(String text) {
        // Null, empty or blank text gives no words; otherwise the text is split on runs of
        // whitespace: " #all  extension " gives ["#all", "extension"].
        return text == null || text.trim().length() == 0 ? new String[0] : text.trim().split("\\s+");
    }

    public UmlModel getModel() {
        // A new UmlModel over the root on every call.
        return new UmlModel(SyncElement.root(this));
    }

    /** The class's ORM details (its table, inheritance); null before they are made. */
    public ClassDetail getClassDetail() {
        ModelElement2 detail = getModelPropertyAsMetaModelElement("ormDetail");
        // A detail of any other kind also gives null.
        return detail instanceof ClassDetail ? (ClassDetail) detail : null;
    }

    public void setClassDetail(ClassDetail detail) {
        setModelPropertyAsMetaModelElement("ormDetail", detail);
    }
}
