package app.ui;

/**
 * The definition of a glossary item type (such as the glossary's labels).
 */
public class GlossaryItemType extends ModelTypeDescriptor {

    public GlossaryItemType(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1,
            String[] names2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        // All thirteen arguments are passed to ModelTypeDescriptor unchanged and in the same
        // order; this class adds nothing.
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1,
                names2, flag3, flag4, flag5, flag6);
    }
}
