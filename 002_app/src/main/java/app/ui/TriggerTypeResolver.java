/*
 * Chooses which trigger model type to create for an imported XML element. readAttributes inspects
 * the resolved element's children to set triggerKind and the message-event flag. createModel then
 * picks the type from those fields and the any-receive check, falling back to the xmi:type
 * attribute. It creates the element through the handler base and finishes the import. The reset
 * override changes neither field.
 */
package app.ui;

public class TriggerTypeResolver extends AbstractElementHandler {
	private String triggerKind = null;
	private boolean messageEvent = false;

	@Override
	protected void readAttributes(final XmlElement el, final ImportContext context) {
		final XmlElement e = XmlQuery.resolve(el);

		if (e != null) {
			// An event child takes precedence over a trigger child when both are present.
			if (e.hasChild("event")) {
				triggerKind = "Event";
			} else if (e.hasChild("trigger")) {
				triggerKind = "AnyTrigger";
			}

			final XmlElement type = e.getChild("type", 0);

			if (type != null) {
				if ("message event".equals(type.getAttribute("value", (String) null))) {
					messageEvent = true;
				}
			}
		}
	}

	@Override
	protected void reset(final ImportContext context) {
	}

	@Override
	protected ModelElement2 createModel(final XmlElement el, final ModelElement2 currentModel,
		final ModelProperty parentModel, final ImportContext context) {
		final boolean isAnyReceive = TriggerSupport.isAnyReceive(el, context);
		String targetType = null;

		// An any-receive element carrying a message event becomes MessageTrigger, whatever
		// triggerKind holds.
		if (isAnyReceive && messageEvent) {
			targetType = "MessageTrigger";
		} else if (triggerKind != null) {
			// The field itself is rewritten. For example, AnyTrigger together with a message event
			// becomes MessageTrigger and stays so afterwards.
			if (messageEvent && "AnyTrigger".equals(triggerKind)) {
				triggerKind = "MessageTrigger";
			}

			targetType = triggerKind;
		} else {
			final String xmiType = el.getAttribute("xmi:type", (String) null);

			if ("uml:ChangeEvent".equals(xmiType)) {
				targetType = "ChangeTrigger";
			} else if ("uml:TimeEvent".equals(xmiType)) {
				targetType = "TimeTrigger";
			} else if ("uml:SignalEvent".equals(xmiType)) {
				targetType = "SignalTrigger";
			} else if ("uml:AnyReceiveEvent".equals(xmiType)) {
				// This gives the same choice as the final else below, so any unrecognized xmi:type
				// behaves like uml:AnyReceiveEvent.
				targetType = isAnyReceive ? "AnyTrigger" : "Event";
			} else {
				targetType = (isAnyReceive) ? "AnyTrigger" : "Event";
			}
		}

		final ModelElement2 targetModel = createModelElement(el, targetType,
				ImportSupport.getXmiId(el), context, currentModel, parentModel, this);
		ImportSupport.finishImport(el, targetModel, context);

		return targetModel;
	}
}
