package app.ui;

import cb.petal.Partition;
import cb.petal.PetalObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape restored from a Rose petal file that holds other shapes (SwimlaneView): its shapes, the
 * steps of its restoring (initialized, loading, loaded, finalized), and the records of what it made
 * in the import's PetalContext.
 */
public class ShapeContainer {

    /**
     * Holds each shape once: addChild skips one already present, so a shape attached twice is
     * listed once.
     */
    private final List<DiagramElement> children = new ArrayList<DiagramElement>();
    /**
     * The four steps are plain flags; nothing here sets them in order or checks one against
     * another.
     */
    private boolean initialized;
    private boolean loading;
    private boolean loaded;
    private boolean finalized;

    public DiagramElement[] getChildren() {
        // A new array on each call; changing it leaves the container's shapes as they are.
        return children.toArray(new DiagramElement[children.size()]);
    }

    public boolean containsChild(DiagramElement child) {
        return children.contains(child);
    }

    public void addChild(DiagramElement child) {
        if (!children.contains(child)) {
            children.add(child);
        }
    }

    /** Records the model element made for the partition. */
    protected void initSwimlane(Partition partition, ModelElement2 element, ModelRepository2 repository,
            PetalContext context) {
        context.putElement(partition, element);
    }

    /**
     * Makes the legacy (UML 1.x) swimlane shape of the petal object: inside the parent shape where one
     * is given, and recorded for the object.
     */
    protected void createLegacyElement(PetalObject object, DiagramElement parent, ModelElement2 element,
            DiagramElement shape, ModelRepository2 repository, PetalContext context) {
        // Without a parent the shape is only recorded in the context, not placed inside any shape.
        if (parent != null) {
            parent.addChild(shape);
        }
        context.putShape(object, shape);
    }

    /** Takes the shape made for the petal object as one of its shapes. */
    protected void attachElement(PetalObject object, DiagramElement shape) {
        addChild(shape);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isFinalized() {
        return finalized;
    }

    public void setFinalized(boolean finalized) {
        this.finalized = finalized;
    }
}
