package app.ui;

/**
 * The element ClassRegistry gives for a type name that has no class of its own, or whose class
 * could not be made: it keeps the options, context and create options it is given.
 */
public class DefaultElement implements ConfigurableElement {

    /**
     * A plain holder: each value is null until set, and is kept as given without a copy or a
     * check, so later changes to the options array show here.
     */
    private ElementOption[] options;
    private ElementContext context;
    private CreateOptions createOptions;

    public void setOptions(ElementOption[] options) {
        this.options = options;
    }

    public ElementOption[] getOptions() {
        return options;
    }

    public void setContext(ElementContext context) {
        this.context = context;
    }

    public ElementContext getContext() {
        return context;
    }

    public void setCreateOptions(CreateOptions createOptions) {
        this.createOptions = createOptions;
    }

    public CreateOptions getCreateOptions() {
        return createOptions;
    }
}
