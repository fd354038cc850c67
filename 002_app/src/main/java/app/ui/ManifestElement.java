package app.ui;

/**
 * A manifest: a model element whose "manifest" property names the file it describes; a new one
 * is given the project's path (ManifestInitializer).
 */
public class ManifestElement extends GenericModelElement {

    public ManifestElement(ElementType2 elementType) {
        super(elementType);
    }

    public ElementProperties getProperties() {
        // A new ElementProperties wraps this element on each call.
        return new ElementProperties(this);
    }
}
