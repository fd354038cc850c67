package app.ui.inplace;

import app.ui.Diagram2;
import app.ui.ModelElement2;

/**
 * The view of an element on a diagram that an in-place editor edits (app.ui.InPlaceEditor): the
 * diagram it lies on and the element it shows. A shape's component is one (Element2). Not the
 * plug-in API's UI model, app.ui.ElementView, which shares the simple name.
 */
public interface ElementView {

    /**
     * PropertyAccessor asks for the element with create false when reading and true when writing,
     * so a read never makes one.
     */
    Diagram2 getDiagram();

    /** The element shown; with create, made where the view has none yet (a view has one). */
    ModelElement2 getModelElement(boolean create);
}
