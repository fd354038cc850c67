/*
 * Builds an Event model element from an XML element and makes sure the event's type is a signal,
 * replacing any other type; the init and prepare hooks do nothing.
 */
package app.ui;

public class EventElementBuilder extends AbstractElementHandler implements EventHandler {
    protected void initElement(XmlElement e, EventContext context) {
    }

    protected ModelElement2 createEvent(XmlElement e, ModelElement2 parent, ParentScope parentScope, EventContext context) {
        String name = ElementNaming.nameOf(e);
        ModelElement2 event = buildElement(e, "Event", name, context, parent, parentScope, this);

        ModelElement2 eventType = event.getModelPropertyAsCompositeMetaModelElement("eventType");
        // A missing type, or one of another kind, is replaced by a new EventTypeSignal, which is
        // tracked in the context before it is attached.
        if (eventType == null || ! eventType.getModelType().equals("EventTypeSignal")) {
            eventType = context.getModel().getRepository().newModelElement("EventTypeSignal");
            context.track(eventType);
            event.setModelPropertyAsCompositeMetaModelElement("eventType", eventType);
        }
        return event;
    }

    protected void prepareEventType(EventContext context) {
    }

}
