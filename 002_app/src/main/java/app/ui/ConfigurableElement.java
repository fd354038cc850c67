package app.ui;

/**
 * An element that ClassRegistry makes by its type name: it takes the options, the context and the
 * create options it is made with.
 */
public interface ConfigurableElement {

    /**
     * Made by type name, the element gets these through setters rather than a constructor.
     */
    void setOptions(ElementOption[] options);

    void setContext(ElementContext context);

    void setCreateOptions(CreateOptions options);
}
