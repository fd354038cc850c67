package app.ui;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.model.IModelElement;

/**
 * The labels diagram elements are shown and ordered by: the name of the model element a shape or
 * connector presents, with its model type after it where asked for ("Order : Class").
 */
public final class ElementLabels {

    private ElementLabels() {
    }

    /** The label; null where the element presents no model element or that has no name. */
    public static String getLabel(IDiagramElement element, boolean withType) {
        IModelElement model = element.getMetaModelElement();
        // A diagram element without a model, or whose model has no name, gets no label rather than
        // an empty one.
        if (model == null || model.getName() == null) {
            return null;
        }
        // The type is left off where it is null, so the label is "Order" rather than "Order :
        // null".
        return withType && model.getModelType() != null ? model.getName() + " : " + model.getModelType() : model.getName();
    }

    /** The name of the model element the diagram element presents; null where it presents none. */
    public static String getLabel(DiagramElement element) {
        ModelElement2 model = element.getModelElement();
        return model == null ? null : model.getName();
    }
}
