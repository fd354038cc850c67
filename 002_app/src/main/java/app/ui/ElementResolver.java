package app.ui;

public interface ElementResolver {
    /**
     * Finds a reference by name and qualifier within the given element.
     */
    ElementReference resolve(ModelElement2 element, String name, String qualifier);

    /**
     * Finds a reference by name alone within the given element.
     */
    ElementReference resolve(ModelElement2 element, String name);

    /**
     * Applies the XML element to the builder (ModelVisitor hands it each element it visits).
     */
    void resolve(XmlElement element, ModelElementBuilder target);
}
