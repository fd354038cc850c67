package app.ui;

/** An entry a model index lists (MetaModelClass.getClassRefs): its file name and its place. */
public class ClassRef {

    /**
     * Public final fields: a ClassRef does not change once it is made.
     */
    public final String name;
    public final int index;

    public ClassRef(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
