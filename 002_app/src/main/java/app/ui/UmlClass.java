package app.ui;

/** A class of the model as the code sync of changed fields sees it (FieldUpdateAction). */
public class UmlClass extends SyncElement {

    public UmlClass(ModelElement2 clazz) {
        super(clazz);
    }

    /** The class it is nested in, else the root of the model tree (ProjectModel). */
    public Object getOwner() {
        ModelElement2 outer = enclosingClass(getModelElement());
        // A nested class answers its enclosing class; a top-level one answers the ProjectModel,
        // hence the Object return type.
        return outer != null ? (Object) new UmlClass(outer) : root(getModelElement());
    }

    public ProjectModel getRoot() {
        return root(getModelElement());
    }

    /** The name of the attribute's field in the class's source: the attribute's name. */
    public String getFieldName(UmlAttribute attribute) {
        // The name is used unchanged, with no Java renaming or escaping.
        return attribute.getName();
    }
}
