package app.ui;

/**
 * A child of a style read from a style's XML (StyleBase.create makes one for a child element it
 * knows); styles without children make none.
 */
public class StyleNode {

    /**
     * The child element's name, fixed once the node is made.
     */
    private final String name;

    public StyleNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
