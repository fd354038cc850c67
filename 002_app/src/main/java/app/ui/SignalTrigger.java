package app.ui;

/**
 * The signal trigger of an event ("BPSignalTrigger").
 */
public class SignalTrigger extends GenericModelElement {

    public SignalTrigger(ElementType2 elementType) {
        super(elementType);
    }
}
