package app.ui;

import java.util.Iterator;

/**
 * Saves a code model element into an XML element of the handler's name (its values as
 * attributes, the elements it holds as child elements written by their own handlers) and loads
 * one back from such an element. The handlers are registered in CodeModelRegistry.
 */
public abstract class CodeElementHandler implements ElementHandler, ElementLoader {

    /** The keys of the values a code model element is saved with. */
    static final String[] KEYS = {"name", "fullName", "modifier", "typeModifier", "typeName", "syncState", "code",
        "uml", "source", "nb", "model"};

    /**
     * Values are saved as attributes only under these keys; anything else the element holds is not
     * written.
     */
    protected final ProjectPersistence project;
    protected final CodeModelHandlerRegistry registry;
    private final String elementName;

    protected CodeElementHandler(ProjectPersistence project, CodeModelHandlerRegistry registry, String elementName) {
        this.project = project;
        this.registry = registry;
        this.elementName = elementName;
    }

    /** A new element of the handler's kind, for one read back. */
    protected abstract CodeModelElement newElement();

    /** The document's root element, of the handler's name. */
    public XmlElement createElement(XmlDocument2 document) {
        // The element is added as a child of the document's root.
        return document.getRoot().addChild(elementName);
    }

    public void save(Object object, XmlElement target) {
        CodeModelElement element = (CodeModelElement) object;
        for (int i = 0; i < KEYS.length; i++) {
            String value = element.getValue(KEYS[i]);
            // A null value is left out, so loading it back leaves the value unset.
            if (value != null) {
                target.setAttribute(KEYS[i], value);
            }
        }
        CodeElement[] children = element.getChildren();
        for (int i = 0; children != null && i < children.length; i++) {
            CodeElementHandler handler = handlerOf(children[i]);
            // A child with no handler is skipped and is not written.
            if (handler != null) {
                handler.save(children[i], target.addChild(handler.elementName));
            }
        }
    }

    /** The handler of the child's class, of its code type class, else of the name it was read under. */
    private CodeElementHandler handlerOf(CodeElement child) {
        // Looks first by the child's class, then by its code type class, and last by the name it
        // was read under.
        ElementHandler handler = registry.findHandler(child.getClass());
        if (handler == null) {
            handler = registry.findCodeTypeHandler(child.getClass());
        }
        // The name is set by load, so an element read back can be saved again when the lookups by
        // class find nothing.
        if (handler == null && child instanceof CodeModelElement && ((CodeModelElement) child).persistedName != null) {
            handler = registry.findHandlerByName(((CodeModelElement) child).persistedName);
        }
        return (CodeElementHandler) handler;
    }

    public void handleObject(Object object, XmlElement handler) {
        save(object, handler);
    }

    /** The elements of a source are model elements, not code model elements: nothing of theirs is written here. */
    public void handleElement(ElementSource source, XmlElement target) {
    }

    /**
     * A new element with the values of the XML element and the elements below it, each read by
     * the handler of its name (one of no handler is skipped); added to the parent where one is given.
     */
    public CodeModelElement load(XmlElement source, vjv model, CodeModelElement parent, ModelRepository2 repository) {
        CodeModelElement element = newElement();
        // The handler's name is recorded so that handlerOf can find this handler again on save.
        element.persistedName = elementName;
        for (int i = 0; i < KEYS.length; i++) {
            if (source.hasAttribute(KEYS[i])) {
                element.setValue(KEYS[i], source.getAttribute(KEYS[i]));
            }
        }
        // With no registry, the XML children are skipped. A child whose handler is not an
        // ElementLoader is skipped too.
        for (Iterator<XmlElement> i = source.getChildren(); registry != null && i.hasNext();) {
            XmlElement child = i.next();
            ElementHandler handler = registry.findHandlerByName(child.getName());
            if (handler instanceof ElementLoader) {
                ((ElementLoader) handler).load(child, model, element, repository);
            }
        }
        // The element gets its own children first and is then added to the parent, after the
        // parent's earlier children.
        if (parent != null) {
            parent.addChild(element);
        }
        return element;
    }
}
