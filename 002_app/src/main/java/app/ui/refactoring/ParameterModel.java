package app.ui.refactoring;

import app.ui.ElementType2;
import app.ui.GenericModelElement;
import app.ui.ModelElement2;

/**
 * A parameter of an operation (a child of type "Parameter"), as a refactoring's collection sees it
 * (ElementCollector): the element its type names. Not app.ui's ParameterModel, the model of a
 * parameter's property editor.
 */
public class ParameterModel extends GenericModelElement {

    public ParameterModel(ElementType2 elementType) {
        super(elementType);
    }

    /** The element the parameter's type refers to, or null where the type is written as text. */
    public ModelElement2 getType() {
        return getModelPropertyAsMetaModelElement("type");
    }
}
