package app.ui;

/**
 * Whether a shape accepts a model element: a shape that names element types (ElementTypeProvider)
 * accepts the model elements it names a type for; other shapes accept any model element.
 */
public class AcceptanceChecker {

    public boolean isAcceptable(DiagramElement shape, ModelElement2 modelElement) {
        if (modelElement == null) {
            // A null element is never accepted, whatever the shape.
            return false;
        }
        // A provider that names no type, giving null, rejects the element.
        return !(shape instanceof ElementTypeProvider)
                || ((ElementTypeProvider) shape).getElementTypeName(modelElement) != null;
    }
}
