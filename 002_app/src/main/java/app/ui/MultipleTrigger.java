package app.ui;

/**
 * The multiple trigger of an event ("BPMultipleTrigger").
 */
public class MultipleTrigger extends GenericModelElement {

    public MultipleTrigger(ElementType2 elementType) {
        super(elementType);
    }
}
