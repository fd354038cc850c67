package app.ui;

/** A stereotype listed in a StereotypeTree, shown by its name. */
public class StereotypeChildNode extends TreeChildNode {

    private static final long serialVersionUID = 1L;

    public StereotypeChildNode(StereotypeTree tree, StubElement stereotype) {
        super(tree, stereotype);
    }

    /**
     * The user object given as the stereotype at construction; the cast expects nothing to have
     * replaced it.
     */
    public StubElement getStereotype() {
        return (StubElement) getUserObject();
    }

    @Override
    public String toString() {
        return getStereotype().getName();
    }
}
