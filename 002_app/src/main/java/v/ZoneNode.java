package v;

/** The model tree node NodeFactory makes for a shape's zone (createZoneNode). */
public class ZoneNode extends ModelTreeNode {

    private static final long serialVersionUID = 1L;

    public ZoneNode(ShapeElement2 shape, afpm context) {
        // The shape whose zone this is becomes the node's object.
        super(shape, context);
    }
}
