package app.ui;

/**
 * Writes the text properties of the model elements that an import builds (ModelResolver2
 * .modelWriter: the XML id of an element into its "bpmnId").
 */
public class ElementPropertyWriter {

    public boolean setProperty(ModelElement2 element, String key, String value) {
        // The result is whatever the element's setter returns.
        return element.setModelPropertyAsString(key, value);
    }
}
