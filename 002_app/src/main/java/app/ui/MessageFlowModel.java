package app.ui;

/**
 * The model of an XPDL message flow (the element MessageFlow); ElementTypeNames registers its class name under the element's name.
 * A refactoring's collection follows the embedded process element views at its ends (ElementCollector).
 */
public class MessageFlowModel extends GenericModelElement {

    public MessageFlowModel(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * The ends are read from model properties on each call, so they follow changes to the stored
     * ids.
     */
    public ModelElement2 getFromEmbeddedViewId() {
        return getModelPropertyAsMetaModelElement("fromEmbeddedProcessElementViewId");
    }

    public ModelElement2 getToEmbeddedViewId() {
        return getModelPropertyAsMetaModelElement("toEmbeddedProcessElementViewId");
    }
}
