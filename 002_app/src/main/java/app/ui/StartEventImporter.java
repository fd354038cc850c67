package app.ui;

/**
 * Imports a start event
 * 
 */
public class StartEventImporter extends ElementImporterBase {
    /**
     * The type of this element.
     * 
     * @return A string.
     */
    @Override
    public String getElementType() {
        return "BPStartEvent";
    }

    /**
     * Processes the element.
     * 
     * @param element
     *            The element to process.
     * @param owner
     *            The owner of the element.
     * @param entry
     *            The attribute entry.
     * @param context
     *            The context.
     */
    @Override
    protected ModelElement2 processElement(XmlElement element, ModelElement2 owner, AttributeEntry entry, BpContext context) {
        // The start event is attached and registered before its trigger is read, so the trigger is
        // built on an element already in the model.
        ModelElement2 target = findModelRef(context);
        if (target != null) {
            attachElement(target, context);
            registerElement(target);

            if (target instanceof BpEventElement) {
                BpEventElement event = (BpEventElement) target;

                XmlAttributeReader reader = XmlAttributeReader.forElement(element);

                String triggerType = reader.getValue("Trigger");

                // An unknown or missing Trigger value leaves any existing trigger untouched; only
                // "None" clears it.
                if ("Message".equals(triggerType)) {
                    // The cast holds because getOrCreateTrigger returns an element of the
                    // requested type, replacing any trigger of another type.
                    MessageEventTrigger trigger = (MessageEventTrigger) getOrCreateTrigger(event, context, "BPMessageTrigger");
                    ModelRefResolver.setImplementation(trigger, "implementation", reader, context);
                } else if ("Timer".equals(triggerType)) {
                    TimerEventTrigger trigger = (TimerEventTrigger) getOrCreateTrigger(event, context, "BPTimerTrigger");
                    trigger.setTimeCycle(reader.getValue("TimeCycle"));
                    trigger.setTimeDate(reader.getValue("TimeDate"));
                } else if ("Error".equals(triggerType)) {
                    ErrorEventTrigger trigger = (ErrorEventTrigger) getOrCreateTrigger(event, context, "BPErrorTrigger");
                    trigger.setErrorCode(reader.getValue("ErrorCode"));
                } else if ("Cancel".equals(triggerType)) {
                    getOrCreateTrigger(event, context, "BPCancelTrigger");
                } else if ("Compensation".equals(triggerType)) {
                    getOrCreateTrigger(event, context, "BPCompensationTrigger");
                } else if ("Multiple".equals(triggerType)) {
                    getOrCreateTrigger(event, context, "BPMultipleTrigger");
                } else if ("Signal".equals(triggerType)) {
                    getOrCreateTrigger(event, context, "BPSignalTrigger");
                } else if ("None".equals(triggerType)) {
                    event.setTrigger((ModelElement2) null);
                }
            }
        } else {
            ErrorLog.logError(">>> Cannot find the modelref of ea element: " + target + ", " + element.getAttribute("xmi:idref"));
        }

        // Always returns null; the result of this import is the side effect on the referenced
        // model element.
        return null;
    }

    /**
     * Post processes the element.
     * 
     * @param context
     *            The context.
     */
    @Override
    protected void postProcess(BpContext context) {
        // Runs after all elements are imported, so references such as MessageRef can be resolved
        // against elements created later in the file.
        ModelElement2 target = findModelRef(context);

        if (target != null) {
            XmlElement xmlElement = this.getXmlElement();

            if (target instanceof BpEventElement) {
                BpEventElement event = (BpEventElement) target;

                XmlAttributeReader reader = XmlAttributeReader.forElement(xmlElement);

                ModelElement2 trigger = event.getTrigger();
                // The message branch tests the trigger's type; the other branches compare it to a
                // string, so they match only when equals on the element accepts that string.
                if (trigger instanceof MessageEventTrigger) {
                    MessageEventTrigger msgTrigger = (MessageEventTrigger) trigger;

                    String messageRef = reader.getValue("MessageRef");

                    ModelElement2 msgRef = ModelRefResolver.resolveRef(messageRef, context);

                    if (msgRef instanceof BPMessageElement) {
                        msgTrigger.setMessage((BPMessageElement) msgRef);
                    }
                } else if ("Timer".equals(trigger)) {
                    TimerEventTrigger timerTrigger = (TimerEventTrigger) trigger;
                } else if ("Error".equals(trigger)) {
                    ErrorEventTrigger errorTrigger = (ErrorEventTrigger) trigger;
                } else if ("Cancel".equals(trigger)) {
                    CancelTrigger cancelTrigger = (CancelTrigger) trigger;
                } else if ("Compensation".equals(trigger)) {
                    CompensationTrigger compensationTrigger = (CompensationTrigger) trigger;
                } else if ("Multiple".equals(trigger)) {
                    MultipleTrigger multipleTrigger = (MultipleTrigger) trigger;
                } else if ("Signal".equals(trigger)) {
                    SignalTrigger signalTrigger = (SignalTrigger) trigger;
                }
            }
        }
    }

    /**
     * Gets or creates a trigger.
     * 
     * @param event
     *            The event owning the trigger.
     * @param context
     *            The context.
     * @param name
     *            The name of the trigger, this should match a metamodel name.
     * @return A trigger.
     */
    private ModelElement2 getOrCreateTrigger(BpEventElement event, BpContext context, String name) {
        return getOrCreateProperty(event, "trigger", context, name);
    }

    /**
     * Gets or creates a property
     * 
     * @param element
     *            The element who owns the property.
     * @param propertyName
     *            The name of the property.
     * @param context
     *            The context.
     * @param elementType
     *            The element type of the value.
     * @return An element.
     */
    private ModelElement2 getOrCreateProperty(ModelElement2 element, String propertyName, BpContext context, String elementType) {
        // Reuses the current value only when its model type matches exactly; otherwise a new
        // element of elementType replaces it, discarding the old one and its settings.
        ModelElement2 value = element.getModelPropertyAsCompositeMetaModelElement(propertyName);

        if (value == null || !elementType.equals(value.getModelType())) {
            value = context.getModelContext().getModelFactory().createElement(elementType);

            element.setModelPropertyAsCompositeMetaModelElement(propertyName, value);
        }

        return value;
    }
}
