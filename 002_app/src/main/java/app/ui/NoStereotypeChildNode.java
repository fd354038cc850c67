package app.ui;

/** The "<No stereotype>" entry of a StereotypeTree group: picking it picks no stereotype. */
public class NoStereotypeChildNode extends TreeChildNode {

    private static final long serialVersionUID = 1L;

    public NoStereotypeChildNode(StereotypeTree tree) {
        // The entry's text is exactly "<No stereotype>", as the tree shows it.
        super(tree, "<No stereotype>");
    }
}
