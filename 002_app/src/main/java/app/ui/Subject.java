package app.ui;

/**
 * What a user interface element stands for (SubjectFactory): its kind letter (subType), the type
 * letter of the element it was made for (subClass), the model element and the invoker of its action.
 */
public class Subject {

    /**
     * Fixed at construction. The element and the invoker are set afterwards and stay null until
     * then.
     */
    final char subType;

    final char subClass;

    private ModelElement2 element;

    private ActionInvoker invoker;

    public Subject(char subType, char subClass) {
        this.subType = subType;
        this.subClass = subClass;
    }

    public void setElement(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public ActionInvoker getInvoker() {
        return invoker;
    }

    public void setInvoker(ActionInvoker invoker) {
        this.invoker = invoker;
    }
}
