package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The compartment of a swimlane (SwimlaneView): its swimlane shape ("ActivitySwimlane2"), the
 * header and body it is bound to, and the shapes placed in it.
 */
public class SwimlaneCompartment {

    /**
     * A new compartment has no header or body until bind is called.
     */
    private final DiagramElement element;
    private final List<ActivityNode> children = new ArrayList<ActivityNode>();
    private PartitionHeader header;
    private ActivitySwimlaneCompartmentModel body;

    public SwimlaneCompartment() {
        // Every compartment makes its own swimlane shape when constructed.
        element = SchemaRegistry.getInstance().create("ActivitySwimlane2");
    }

    /** The swimlane shape of the compartment. */
    public DiagramElement getElement() {
        return element;
    }

    /** Binds the compartment to its header and body. */
    public void bind(PartitionHeader header, ActivitySwimlaneCompartmentModel body) {
        this.header = header;
        this.body = body;
    }

    public PartitionHeader getHeader() {
        return header;
    }

    public ActivitySwimlaneCompartmentModel getBody() {
        return body;
    }

    public ActivityNode[] getChildren() {
        // Returns a new array each call, so changing it does not change the compartment's shapes.
        return children.toArray(new ActivityNode[children.size()]);
    }

    public boolean containsElement(DiagramElement element) {
        return children.contains(element);
    }

    /** Places the shape in the compartment (only activity shapes are placed in one). */
    public void addElement(DiagramElement element) {
        // Any shape that is not an ActivityNode is ignored without notice. A shape already placed
        // is skipped, so each shape is listed once, in the order it was first added.
        if (element instanceof ActivityNode && !children.contains(element)) {
            children.add((ActivityNode) element);
        }
    }
}
