package app.ui;

/**
 * A user interface element bound to what it stands for (SubjectFactory.createFor): its subject,
 * and where the subject has an invoker, that invoker and the model element it acts on.
 */
public class SubjectBinding {

    /**
     * Fixed at construction. The subject, invoker and element are set one by one and stay null
     * until then; nothing here keeps them matching the subject's own invoker and element.
     */
    final SubjectFactory factory;

    private Subject subject;

    private ActionInvoker invoker;

    private ModelElement2 element;

    public SubjectBinding(SubjectFactory factory) {
        this.factory = factory;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public Subject getSubject() {
        return subject;
    }

    public void setInvoker(ActionInvoker invoker) {
        this.invoker = invoker;
    }

    public ActionInvoker getInvoker() {
        return invoker;
    }

    public void setElement(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }
}
