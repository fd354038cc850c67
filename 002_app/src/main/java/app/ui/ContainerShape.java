package app.ui;

/**
 * A shape of the kind "SEShapeContainer" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class ContainerShape extends ActivityNode implements OverlaidShape {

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
    /**
     * Links of both kinds, in the order they were added.
     */
    private final java.util.List<ContainerLink> links = new java.util.ArrayList<>();

    public ContainerLink[] getElementLinks() {
        return linksOfKind(ContainerLink.ELEMENT);
    }

    public ContainerLink[] getCollapsedExpressionLinks() {
        return linksOfKind(ContainerLink.COLLAPSED_EXPRESSION);
    }

    /** Adds the links after those the shape has, keeping their order. */
    public void setLinks(ContainerLink[] added) {
        // This appends and never replaces, so passing the same links twice keeps them twice. A
        // null array throws NullPointerException.
        links.addAll(java.util.Arrays.asList(added));
    }

    private ContainerLink[] linksOfKind(String kind) {
        java.util.List<ContainerLink> result = new java.util.ArrayList<>();
        for (ContainerLink link : links) {
            // A link with a null kind matches neither kind.
            if (kind.equals(link.getKind())) {
                result.add(link);
            }
        }
        // A new array each call, empty where no link is of the kind.
        return result.toArray(new ContainerLink[0]);
    }

    private LabelFigure titleLabel;

    /** The figure of the container's title; null while it shows none. */
    public LabelFigure getTitleLabel() {
        return titleLabel;
    }

    public void setTitleLabel(LabelFigure titleLabel) {
        this.titleLabel = titleLabel;
    }

    /**
     * A missing or non-integer property reads as 0, e.g. "12" gives 12, "12px" or "" gives 0.
     */
    private int intOption(String key) {
        String value = getProperty(key);
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The gap below the title, in model units (the "titleSpacing" option). */
    public int getTitleSpacing() {
        return intOption("titleSpacing");
    }

    /** The height of the container's footer (the "footerHeight" option). */
    public int getFooterHeight() {
        return intOption("footerHeight");
    }

    /** The inset of the content from the left side, in model units (the "leftInset" option). */
    public int getLeftInset() {
        return intOption("leftInset");
    }

    /** The zoom of the diagram the container is shown on; 1 while it is on none. */
    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    /**
     * Starts at 1, the value while the shape is on no diagram.
     */
    private double zoom = 1;
}
