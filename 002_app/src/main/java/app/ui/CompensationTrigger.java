package app.ui;

/**
 * The compensation trigger of an event ("BPCompensationTrigger").
 */
public class CompensationTrigger extends GenericModelElement {

    public CompensationTrigger(ElementType2 elementType) {
        // No state of its own; its properties are held by the generic element of its type.
        super(elementType);
    }
}
