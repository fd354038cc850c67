package app.ui;

/**
 * The description of a model element type that a meta model class gives (a ModelTypeDescriptor),
 * together with the stereotype its elements stand for (a user task is a task with the "User"
 * stereotype).
 */
public abstract class AbstractMetaModel extends ModelTypeDescriptor {

    private String stereotype;

    protected AbstractMetaModel(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1, String[] names2, boolean flag3,
            boolean flag4, boolean flag5, boolean flag6) {
        // Every argument passes to ModelTypeDescriptor in the same order; the stereotype is not
        // among them and is set afterwards with setStereotype.
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1, names2, flag3, flag4, flag5, flag6);
    }

    /** The stereotype the type's elements stand for. */
    public void setStereotype(String stereotype) {
        this.stereotype = stereotype;
    }
}
