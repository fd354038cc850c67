package app.ui;

/**
 * A business process event (start, intermediate or end event) with its trigger: an element of one
 * of the trigger types ("BPMessageTrigger", "BPTimerTrigger", ...) that the event holds, or none.
 */
public class BpEventElement extends GenericModelElement {

    public static final String TRIGGER_KEY = "trigger";

    public BpEventElement(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getTrigger() {
        return getModelPropertyAsCompositeMetaModelElement(TRIGGER_KEY);
    }

    public void setTrigger(ModelElement2 trigger) {
        // Stored under TRIGGER_KEY, the key getTrigger reads back.
        setModelPropertyAsCompositeMetaModelElement(TRIGGER_KEY, trigger);
    }
}
