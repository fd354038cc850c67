package app.ui;

/**
 * The kind of shape of a class on a class diagram: a ClassShape (its figure holds the class's
 * name) shown through the ClassShapeView made over it, which follows the class the shape presents
 * (its name and whether it is abstract) from the moment the shape is given one.
 */
public class ClassShapeStyle extends DiagramStyle {

    public ClassShapeStyle(String typeName) {
        super(typeName);
    }

    @Override
    public Element2 createPresentation(Presentation presentation) {
        // The presentation is cast to Diagram2; any other kind fails here with ClassCastException.
        final ClassShape shape = new ClassShape((Diagram2) presentation, this);
        return new ClassShapeView(shape) {
            private static final long serialVersionUID = 1L;

            @Override
            public void setDiagramElement(DiagramElement element) {
                super.setDiagramElement(element);
                // The shape is given the same diagram element as the view.
                shape.setDiagramElement(element);
                // Shows the present class at once; the listener below follows later changes.
                setModel(element.getModelElement());
                // Each call adds its own listener to the element it is given.
                element.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
                    public void propertyChange(java.beans.PropertyChangeEvent event) {
                        // Only a change of the model element is followed; other properties are
                        // ignored.
                        if (DiagramElement.MODEL_ELEMENT_KEY.equals(event.getPropertyName())) {
                            setModel((ModelElement2) event.getNewValue());
                        }
                    }
                });
            }
        };
    }
}
