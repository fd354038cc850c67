package app.ui;

/**
 * Loads a shape of a diagram from its source (a LoadSource naming the model element it shows);
 * its shape factory makes the shapes (CollaborationSelector).
 */
public abstract class DiagramLoader {

    private LoadSource source;
    private ElementShapeFactory shapeFactory = new ElementShapeFactory();

    public LoadSource getSource() {
        return source;
    }

    public void setSource(LoadSource source) {
        this.source = source;
    }

    public ElementShapeFactory getShapeFactory() {
        return shapeFactory;
    }

    public void setShapeFactory(ElementShapeFactory shapeFactory) {
        this.shapeFactory = shapeFactory;
    }
}
