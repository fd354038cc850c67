package app.ui;

/**
 * A link a container shape keeps to another element: an element link, or a link of a collapsed
 * expression; saved with the diagram by ElementLinkSynchronizer.
 */
public class ContainerLink {
    /**
     * Kinds are matched with equals. A link of any other kind is kept, but neither of the shape's
     * getters returns it.
     */
    public static final String ELEMENT = "element";
    public static final String COLLAPSED_EXPRESSION = "collapsedExpression";

    private final String kind;
    private final String elementId;

    public ContainerLink(String kind, String elementId) {
        this.kind = kind;
        this.elementId = elementId;
    }

    public String getKind() {
        return kind;
    }

    public String getElementId() {
        return elementId;
    }
}
