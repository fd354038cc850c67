package app.ui;

/**
 * Base of the handlers that build model elements from the XML elements of an import.
 */
public abstract class AbstractElementHandler {

    /**
     * Makes an element of the type and name: a child of the parent where one is given, else an
     * element of the import's repository; the import's context keeps track of it.
     */
    protected ModelElement2 buildElement(XmlElement e, String type, String name, EventContext context,
            ModelElement2 parent, ParentScope parentScope, EventHandler handler) {
        ModelElement2 element;
        if (parent != null) {
            element = parent.createChild(type, name);
        } else {
            element = context.getModel().getRepository().newModelElement(type);
            element.setNameForCreate(name);
        }
        context.track(element);
        return element;
    }
}
