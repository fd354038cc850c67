package app.ui;

/**
 * The holder of an element's tagged values (type "TaggedValueContainer"): its "TaggedValue"
 * children, each an ElementType with a name and a value; the element holds it as its
 * "taggedValues".
 */
public class TaggedValueContainerModel extends GenericModelElement implements TaggedValueList {

    /**
     * The same type name TaggedValueResolver skips while climbing to the owning element.
     */
    public static final String TYPE = "TaggedValueContainer";

    public TaggedValueContainerModel(ElementType2 elementType) {
        super(elementType);
    }
}
