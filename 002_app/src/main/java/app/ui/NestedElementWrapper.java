package app.ui;

/**
 * A wrapper of an element nested in another schema element (ExtensionWrapper): its tag is
 * ROOT_PATH, the schema prefix, followed by its local name.
 */
public class NestedElementWrapper extends ModelElementWrapper {

    static final String ROOT_PATH = prefix;

    protected NestedElementWrapper(XmlElement element) {
        super(element);
    }
}
