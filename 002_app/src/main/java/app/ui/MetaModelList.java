package app.ui;

/**
 * The list of a collection-valued property made by a command (DotNetAttributeCommand's property
 * parameters), sized for the members it is expected to hold.
 */
public class MetaModelList extends ElementCollection {

    /** The capacity is a hint only; the list grows as members join. */
    public MetaModelList(int capacity) {
    }
}
