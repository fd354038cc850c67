package app.ui;

/**
 * The extensionElements child of a BPMN element, where the bpva extensions are written: the one
 * the element has, else a new one after its documentation (BPMN's order).
 */
public final class ExtensionFactory {

    private ExtensionFactory() {
    }

    public static XmlElement create(XmlElement element) {
        XmlElement extensions = element.getChild(ExportBase.tags.extensionElements);
        if (extensions != null) {
            return extensions;
        }
        extensions = element.createChild(ExportBase.tags.extensionElements, false);
        // Inserting at the count of documentation children places the new child right after them
        // when they come first, which is the order BPMN requires.
        element.insertChild(extensions, element.getChildCount(ExportBase.tags.documentation));
        return extensions;
    }
}
