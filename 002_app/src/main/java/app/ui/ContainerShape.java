package app.ui;

/**
 * A shape of the kind "SEShapeContainer" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class ContainerShape extends ActivityNode {

    public static final String ELEMENT_TYPE = "SEShapeContainer";
    public static final String MODEL_TYPE = "ContainerShape";

    public ContainerShape() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ContainerShape(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }
    private final java.util.List<ContainerLink> links = new java.util.ArrayList<>();

    public ContainerLink[] getElementLinks() {
        return linksOfKind(ContainerLink.ELEMENT);
    }

    public ContainerLink[] getCollapsedExpressionLinks() {
        return linksOfKind(ContainerLink.COLLAPSED_EXPRESSION);
    }

    /** Adds the links after those the shape has, keeping their order. */
    public void setLinks(ContainerLink[] added) {
        links.addAll(java.util.Arrays.asList(added));
    }

    private ContainerLink[] linksOfKind(String kind) {
        java.util.List<ContainerLink> result = new java.util.ArrayList<>();
        for (ContainerLink link : links) {
            if (kind.equals(link.getKind())) {
                result.add(link);
            }
        }
        return result.toArray(new ContainerLink[0]);
    }
}
