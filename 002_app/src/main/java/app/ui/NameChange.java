package app.ui;

/**
 * A change of an element's id: the element (a use case, actor, requirement or BPMN element), its id
 * before and the id it gets, and the id entry of the dialog it came from, if any. Its key is the
 * element's id, so the id dialog's tables find it again.
 */
public class NameChange extends IdEntry {

    private final Object element;
    private final String oldValue;
    private ModelElement4 source;

    public NameChange(Object element, String oldValue, String newValue) {
        super(keyOf(element), newValue);
        this.element = element;
        this.oldValue = oldValue;
    }

    private static Object keyOf(Object element) {
        if (element instanceof UseCase) {
            return ((UseCase) element).getUseCaseId();
        } else if (element instanceof Actor) {
            return ((Actor) element).getId();
        } else if (element instanceof Requirement) {
            return ((Requirement) element).getId();
        } else if (element instanceof BpmnElement) {
            return ((BpmnElement) element).getKey();
        }
        return element;
    }

    public IdElement getElement() {
        return (IdElement) element;
    }

    public Object getElementObject() {
        return element;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getNewValue() {
        return getNewId();
    }

    public ModelElement4 getSource() {
        return source;
    }

    public void setSource(ModelElement4 source) {
        this.source = source;
    }
}
