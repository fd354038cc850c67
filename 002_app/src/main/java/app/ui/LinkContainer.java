package app.ui;

/**
 * The child of a requirement (LinkedRequirement) that holds its links to the elements it is
 * traced to: its children are RequirementLinks.
 */
public class LinkContainer extends GenericModelElement {

    /**
     * The stored type name, which differs from the class name.
     */
    public static final String TYPE = "RequirementLinkContainer";

    public LinkContainer(ElementType2 elementType) {
        super(elementType);
    }
}
