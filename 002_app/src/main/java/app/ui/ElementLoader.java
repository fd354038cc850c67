package app.ui;

/**
 * Reads a code model element back from the XML element it was saved in (CodeModelRegistry
 * finds the loader by the element's name); the element read is then bound into the model.
 */
public interface ElementLoader {

    /**
     * Gives the element read; it is bound into the model after the call.
     */
    CodeModelElement load(XmlElement element, vjv model, CodeModelElement parent, ModelRepository2 repository);
}
